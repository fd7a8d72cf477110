/*
 * Builds and shows the dialog on construction, then hands each button a listener object built with
 * this prompt; firstAction and secondAction dismiss the dialog before running the caller's
 * callback.
 */
package prompts

import android.app.Activity
import android.content.DialogInterface
import app.clicks.DialogClickListener
import app.clicks.PremiumClickListener

/** A message with two choices; each button dismisses and runs its action. */
class TwoButtonPrompt(activity: Activity, message: String, first: Int, second: Int, val onFirst: () -> Unit, val onSecond: () -> Unit) {
    /**
     * show() runs before the init block because getButton returns the buttons only after the
     * dialog is shown; setting click listeners there replaces the default auto-dismiss.
     */
    private val dialog = androidx.appcompat.app.AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(first, null)
        .setNegativeButton(second, null)
        .show()

    init {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(PremiumClickListener(this, 5))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(DialogClickListener(this, 5))
    }

    fun firstAction() {
        dialog.dismiss()
        onFirst()
    }

    fun secondAction() {
        dialog.dismiss()
        onSecond()
    }
}
