/*
 * Drives the blocked-numbers import end to end under Robolectric. The activity asks for a
 * document, the test answers the picker with a temporary text file, and the result is read from
 * the installed provider and the latest toast. Both imports share one provider, so the second one
 * checks that a file with no valid numbers adds nothing.
 */
package com.simplemobiletools.commons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.BlockedNumbersProvider
import testutil.Compose
import testutil.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BlockedNumbersTest {
    /**
     * Property initializers run in declaration order, so the provider is installed before the
     * activity is built.
     */
    private val provider = BlockedNumbersProvider.install()
    private val activity = Robolectric.buildActivity(ManageBlockedNumbersActivity::class.java).setup().get()

    private fun import(content: String) {
        val file = File.createTempFile("numbers", ".txt").apply { writeText(content) }
        // Clears the previous toast so the wait below ends on this import's toast, not an earlier
        // one.
        ShadowToast.reset()
        activity.importBlockedNumbers()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Hands the picker's request a file URI as its OK result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun importKeepsTheValidNumbersOfTheFile() {
        import("0123456789,not a number,+15551234\n")
        // Only the two entries that are numbers are kept, in file order; the text entry is
        // dropped.
        assertEquals(listOf("0123456789", "+15551234"), provider.numbers)
        assertEquals("Importing successful", ShadowToast.getTextOfLatestToast())
        waitUntil { Compose.texts(activity).containsAll(listOf("0123456789", "+15551234")) }

        import("abc,def")
        // Nothing in this file is valid, so the count stays at the two from the first import.
        assertEquals(2, provider.numbers.size)
        assertEquals("No items found", ShadowToast.getTextOfLatestToast())
    }
}
