/*
 * Checks the export of blocked numbers end to end on a shadowed activity. The test seeds a fake
 * blocked-numbers provider and asks ManageBlockedNumbersActivity to export. It then answers the
 * create-document request with a content URI whose output stream, registered on the shadow content
 * resolver, is a ByteArrayOutputStream. What was written and the last toast show how each case
 * ended.
 */
package app.ui.foundation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.BlockedNumbersProvider

/** C5: the blocked numbers go to the file the system's document creator hands back. */
@RunWith(RobolectricTestRunner::class)
class BlockedNumbersExportTest {
    private fun exportTo(stored: List<String>): String {
        // install() returns the fake provider; its numbers must be filled before the activity is
        // built.
        BlockedNumbersProvider.install().numbers += stored
        val activity = Robolectric.buildActivity(ManageBlockedNumbersActivity::class.java).setup().get()
        activity.exportBlockedNumbers()

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("text/plain", request.intent.type)
        assertEquals("blocked_numbers.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        // The result below is delivered with this same intent, which carries request code 21.
        assertEquals(21, request.requestCode)

        val picked = Uri.parse("content://documents/blocked.txt")
        val written = ByteArrayOutputStream()
        // Writes to this URI land in the byte stream rather than in a real document.
        shadowOf(activity.contentResolver).registerOutputStream(picked, written)
        // Delivers RESULT_OK with the picked URI, and the activity writes the numbers in response.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        return written.toString("UTF-8")
    }

    @Test
    fun numbersAreWrittenCommaSeparated() {
        // The numbers are joined with commas, without a trailing separator.
        assertEquals("+123456,555-0100", exportTo(listOf("+123456", "555-0100")))
        assertEquals("Blocked numbers exported successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nothingToExportWritesNothing() {
        // With no numbers nothing is written, and the user gets the no-entries toast instead.
        assertEquals("", exportTo(emptyList()))
        assertEquals("No entries for exporting have been found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aStreamThatCannotBeOpenedFails() {
        BlockedNumbersProvider.install().numbers += "+123456"
        val activity = Robolectric.buildActivity(ManageBlockedNumbersActivity::class.java).setup().get()
        DispatchingAction(2, activity, null).invoke()
        assertEquals("Exporting failed", ShadowToast.getTextOfLatestToast())
    }
}
