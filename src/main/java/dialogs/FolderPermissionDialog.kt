/*
 * Shows an explanation before the system folder picker and wires the confirming actions to
 * listeners that receive this dialog object.
 */
package dialogs

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.clicks.ActivityClickListener
import app.clicks.PremiumClickListener
import com.simplemobiletools.commons.R
import extensions.alertDialogBuilder
import extensions.setupDialog

/** Explains the system's folder picker that follows; confirming (the button or the text) dismisses and runs the callback. */
class FolderPermissionDialog(val activity: Activity, val mode: Mode, val callback: () -> Unit) {
    enum class Mode { OpenDocumentTree }

    /**
     * Null until setupDialog shows the alert, and it stays null on a closing activity.
     */
    var dialog: AlertDialog? = null

    init {
        val message = TextView(activity).apply {
            setText(R.string.confirm_storage_access_android_text)
            // View.setPadding takes pixels, not dp.
            setPadding(48, 32, 48, 0)
            setOnClickListener(PremiumClickListener(this@FolderPermissionDialog, 3))
        }
        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
        activity.setupDialog(message, builder) { alert ->
            dialog = alert
            // The builder set no OK listener, and this one replaces it after show, so closing the
            // dialog is left to that listener.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ActivityClickListener(this, 1))
        }
    }
}
