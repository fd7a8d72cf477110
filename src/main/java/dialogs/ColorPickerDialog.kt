/*
 * Shows a hex text field prefilled from the given colour and turns its text back into an opaque
 * colour when OK is pressed.
 */
package dialogs

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.R
import extensions.alertDialogBuilder
import extensions.setupDialog

/** Picks a colour by its hex code: OK hands (true, the colour) to the callback, cancel (false, the first colour). */
class ColorPickerDialog(val activity: Activity, val color: Int, val callback: (Boolean, Int) -> Any?) {
    /**
     * Alpha is masked off: 0xFF336699 shows as "336699".
     */
    val hexField = EditText(activity).apply { setText(String.format("%06X", color and 0xFFFFFF)) }
    /**
     * Null until shown, and it stays null on a closing activity.
     */
    var dialog: AlertDialog? = null

    init {
        // The field is parsed only on OK: "#12ab34" gives 0xFF12AB34, and "zz" falls back to
        // color.
        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ -> callback(true, pickedColor()) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback(false, color) }
        activity.setupDialog(hexField, builder) { dialog = it }
    }

    /** The colour typed (opaque), else the first one. */
    fun pickedColor(): Int =
        hexField.text.toString().trim().removePrefix("#").toLongOrNull(16)?.let { (it or 0xFF000000).toInt() } ?: color
}
