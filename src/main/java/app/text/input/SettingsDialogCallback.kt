/*
 * Opens the picked file for writing and passes the stream, or null when opening failed, to
 * DispatchingAction.
 */
package app.text.input

import app.ui.foundation.DispatchingAction
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes the blocked numbers to the file picked in the export dialog. */
class SettingsDialogCallback(private val activity: ManageBlockedNumbersActivity, private val kind: Int) : (File) -> Unit {
    override fun invoke(file: File) {
        val stream = try {
            // FileOutputStream reports a file it cannot open with FileNotFoundException, an
            // IOException, so that case lands in the catch.
            FileOutputStream(file)
        } catch (e: IOException) {
            null // reported as a failed export
        }
        DispatchingAction(2, activity, stream).invoke()
    }
}
