/*
 * Runs two checks on a plain Activity. recentsEntry puts icon ids and a launcher name into the
 * starting intent and stores an icon colour and a primary colour in BaseConfig. It then runs
 * DispatchingAction(4, config, activity) and reads the activity's private mTaskDescription by
 * reflection. The share test invokes MultiCaseAction0(3, activity, path) and inspects the chooser
 * intent the activity started. It then makes activity resolution strict to check the failure
 * toast.
 */
package app.ui.foundation

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import app.helpers.BaseConfig
import com.simplemobiletools.musicplayer.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecentsIconAndShareTest {
    private fun recentsEntry(iconIds: List<Int>, iconColorIndex: Int): ActivityManager.TaskDescription? {
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity::class.java)
            .putIntegerArrayListExtra("app_icon_ids", ArrayList(iconIds))
            .putExtra("app_launcher_name", "Music")
        val activity = Robolectric.buildActivity(Activity::class.java, intent).setup().get()
        val config = BaseConfig(activity)
        config.prefs.edit().putBoolean("is_using_modified_app_icon", true).apply()
        // An index outside the palette falls back to 0x12345678, a colour that the palette lacks.
        config.appIconColor = activity.resources.getIntArray(R.array.md_app_icon_colors).getOrElse(iconColorIndex) { 0x12345678 }
        config.primaryColor = 0xFF2196F3.toInt()
        DispatchingAction(4, config, activity).invoke()
        val field = Activity::class.java.getDeclaredField("mTaskDescription").apply { isAccessible = true }
        // Gives null when the label was never set, which the tests read as the recents entry being
        // left unchanged.
        return (field.get(activity) as ActivityManager.TaskDescription).takeIf { it.label != null }
    }

    /** M9: the recents entry takes the icon of the picked icon colour, the launcher name and the primary colour. */
    @Test
    fun recentsEntryFollowsTheIconColour() {
        val icons = listOf(R.drawable.ic_flag_arabic, R.drawable.ic_flag_basque)
        // Index 1 picks the palette's second colour, which maps to the second of the two icon ids.
        val entry = recentsEntry(icons, 1)!!
        assertEquals("Music", entry.label)
        assertEquals(0xFF2196F3.toInt(), entry.primaryColor)
        assertNotNull(entry.icon)
        // a colour missing from the palette takes the first icon; a colour past the given icons changes nothing
        assertNotNull(recentsEntry(icons, 99))
        assertNull(recentsEntry(icons, 2))
    }

    /** Sharing a file sends it through the app's FileProvider with its MIME type, in a chooser. */
    @Test
    fun shareSendsTheFileInAChooser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val song = File(activity.filesDir, "song.mp3").apply { writeText("x") }
        MultiCaseAction0(3, activity, song.path).invoke()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/mpeg", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file in filesDir is shared through the provider authority under the files root,
        // keeping its name.
        assertEquals("content://com.simplemobiletools.musicplayer.provider/files/song.mp3", uri.toString())
        // The SEND intent grants read access to the URI, so the receiving app can open it.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // with nothing to take it, the user is told so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        MultiCaseAction0(3, activity, song.path).invoke()
        assertEquals("No app found", ShadowToast.getTextOfLatestToast())
    }
}
