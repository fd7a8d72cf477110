/*
 * On construction, builds a layout holding one switch labelled with the title and shows it in an
 * AlertDialog. Clicks on the switch go to an ActionClickListener that is given this dialog.
 */
package options

import android.app.Activity
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import app.clicks.ActionClickListener

/** An option that is switched on by picking its value: the switch opens the picker and stays off until one is picked. */
class ToggleOptionDialog(val activity: Activity, title: String, val onPicked: (String) -> Unit) {
    /**
     * A plain holder for the views built in code, in the shape of a view binding.
     */
    class Binding(val root: LinearLayout, val toggle: CompoundButton)

    val binding = Binding(LinearLayout(activity), SwitchCompat(activity).apply { text = title })

    init {
        // The switch is added to the layout before the dialog shows it.
        binding.root.addView(binding.toggle)
        // A click listener fires only on user taps; code that calls setChecked does not trigger
        // it.
        binding.toggle.setOnClickListener(ActionClickListener(this, 8))
        // No buttons are set, so the dialog closes by back or by a tap outside.
        androidx.appcompat.app.AlertDialog.Builder(activity).setView(binding.root).show()
    }
}
