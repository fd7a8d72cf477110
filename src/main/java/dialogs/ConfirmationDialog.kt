/*
 * Shows a message with a positive button that runs onSuccess and an optional negative one.
 */
package dialogs

import android.app.Activity
import com.simplemobiletools.commons.R

/** Asks a question (the message, else the string messageId); the positive button runs onSuccess. No negative button for 0. */
class ConfirmationDialog(
    activity: Activity,
    message: String = "",
    messageId: Int = 0,
    positive: Int = R.string.ok,
    negative: Int = R.string.cancel,
    val onSuccess: () -> Unit,
) {
    init {
        // A non-empty message wins; otherwise messageId must name a real string.
        val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            .setMessage(message.ifEmpty { activity.getString(messageId) })
            .setPositiveButton(positive) { _, _ -> onSuccess() }
        if (negative != 0) {
            // A null listener only closes the dialog; onSuccess is not run.
            builder.setNegativeButton(negative, null)
        }
        builder.show()
    }
}
