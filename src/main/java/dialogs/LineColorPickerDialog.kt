/*
 * Lists a palette resource as hex labels in a single-choice list, tracks the chosen index and
 * reports it on OK.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.simplemobiletools.commons.R

/**
 * Picks one colour of a palette (the app icon colours by default). While picking a primary colour
 * the toolbar shows it. OK hands (true, the colour) to the callback, cancel (false, the first one).
 */
class LineColorPickerDialog(
    val activity: Activity,
    val color: Int,
    val isPrimaryColorPicker: Boolean,
    colorsArrayRes: Int = R.array.md_app_icon_colors,
    appIconIds: ArrayList<Int>? = null,
    val toolbar: MaterialToolbar? = null,
    val callback: (Boolean, Int) -> Any?,
) {
    val colors: IntArray = activity.resources.getIntArray(colorsArrayRes)
    /**
     * This is -1 when color is not in the palette, and then no item starts checked.
     */
    var selected = colors.indexOf(color)
    val dialog: AlertDialog

    init {
        // Labels drop alpha: 0xFF336699 reads "#336699".
        val labels = colors.map { String.format("#%06X", it and 0xFFFFFF) }.toTypedArray()
        // On OK, getOrElse covers a selected value of -1, so OK without a choice hands back color.
        // The toolbar, when given, is recoloured on every choice, whatever isPrimaryColorPicker
        // is.
        dialog = AlertDialog.Builder(activity)
            .setTitle(if (isPrimaryColorPicker) R.string.primary_color else R.string.app_icon_color)
            .setSingleChoiceItems(labels, selected) { _, which ->
                selected = which
                toolbar?.setBackgroundColor(colors[which])
            }
            .setPositiveButton(R.string.ok) { _, _ -> callback(true, colors.getOrElse(selected) { color }) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback(false, color) }
            .show()
    }
}
