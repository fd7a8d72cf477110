/*
 * Tests that MainActivity asks before opening the system folder picker for paths under
 * Android/data, Android/obb and an SD card. Each request first shows an AlertDialog with the
 * reason. Confirming it starts ACTION_OPEN_DOCUMENT_TREE, and the negative button answers the
 * callback with false. ShadowDialog.reset between requests makes dialog() wait for the next dialog
 * instead of returning the previous one.
 */
package app.clicks

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.waitUntil

/** C6: before the folder picker opens, a dialog tells what to pick; a refusal answers the request. */
@RunWith(RobolectricTestRunner::class)
class StorageAccessTest {
    /**
     * The dialog can appear after the call returns, so this waits for it.
     */
    private fun dialog(): AlertDialog {
        waitUntil { ShadowDialog.getLatestDialog() != null }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun message(dialog: AlertDialog) = dialog.requireViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun theDialogComesBeforeThePicker() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        activity.handlePathAccess(Environment.getExternalStorageDirectory().path + "/Android/data/other.app/a.mp3") { answers += it }
        val question = dialog()
        assertEquals(activity.getString(com.simplemobiletools.musicplayer.R.string.confirm_storage_access_android_text), message(question))
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).nextStartedActivityForResult.intent.action)

        ShadowDialog.reset()
        activity.renameContent("/storage/1234-ABCD/Music/b.mp3") { answers += it }
        // For an SD card path the message names the file's parent folder.
        assertEquals("Please grant access to the folder /storage/1234-ABCD/Music on the next screen.", message(dialog()))

        ShadowDialog.reset()
        activity.handlePathAccess(Environment.getExternalStorageDirectory().path + "/Android/obb/other.app/c.obb") { answers += it }
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { answers.isNotEmpty() }
        // The confirmed first request and the unanswered second one give no answer yet, so the
        // refusal is the only entry.
        assertEquals(listOf(false), answers)
    }
}
