/*
 * Asks a yes/no question and reports every way out to one callback.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A question with two answers: the callback gets true for the positive one, false for the other or a dismissal. */
class ConfirmDialog(activity: Activity, messageId: Int, positiveId: Int, negativeId: Int, callback: (Boolean) -> Unit) {
    /**
     * Button taps dismiss rather than cancel, so the cancel listener fires only for back or an
     * outside tap, and the callback runs once.
     */
    init {
        AlertDialog.Builder(activity)
            .setMessage(messageId)
            .setPositiveButton(positiveId) { _, _ -> callback(true) }
            .setNegativeButton(negativeId) { _, _ -> callback(false) }
            .setOnCancelListener { callback(false) }
            .show()
    }
}
