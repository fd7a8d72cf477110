/*
 * Bridges a value picker back to its toggle dialog.
 */
package controls

import options.ToggleOptionDialog

/** A value picked for the toggled option (kind 3): the switch turns on and the value is handed on. */
class OptionCallbacks(val dialog: ToggleOptionDialog, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        // The switch is turned on before the value reaches onPicked.
        dialog.binding.toggle.isChecked = true
        dialog.onPicked(value)
    }
}
