/*
 * Tests of the settings rows and the screens they open: each test starts from a SettingsActivity
 * built when the test instance is created. Rows are clicked by their label text through the
 * Compose helper. The test then follows whatever that starts (a started intent, a dialog, a
 * fragment or an activity result) and checks Config's preferences or the new screen. The
 * playback-speed test also creates PlaybackService to see that its player takes the speed both at
 * once and on a new start.
 */
package app.clicks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.SeekBar
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.EqualizerActivity
import com.simplemobiletools.musicplayer.activities.QueueActivity
import com.simplemobiletools.musicplayer.activities.SettingsActivity
import com.simplemobiletools.musicplayer.activities.WidgetConfigureActivity
import com.simplemobiletools.musicplayer.playback.PlaybackService
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.activities.FAQActivity
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import config.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import speed.PlaybackSpeedFragment
import testutil.Compose
import testutil.Dialogs
import testutil.navigationButton
import testutil.waitUntil
import java.io.ByteArrayOutputStream

/** M7: the settings rows and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for every test, so each test gets its own settings activity.
     */
    private val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Returns the intent started by the click and takes it off the queue, or null when the row
     * opens a dialog or fragment instead of an activity.
     */
    private fun click(label: Int): Intent? {
        Compose.click(settings, app.getString(label))
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun settingsAreExportedAsKeyValueLines() {
        // Only these two values are set, and the export is expected to hold exactly these two
        // keys, each on its own line ending in a newline.
        Config(app).apply {
            playbackSpeed = 1.5f
            textColor = 7
        }
        Compose.click(settings, app.getString(R.string.export_settings))
        // Export first asks for a destination document through a request for a result.
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val picked = Uri.parse("content://documents/settings.txt")
        val written = ByteArrayOutputStream()
        // Whatever the activity writes to the picked URI lands in the written buffer.
        shadowOf(settings.contentResolver).registerOutputStream(picked, written)
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The file is written asynchronously; the toast shows that the write has finished.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("playback_speed=1.5\ntext_color=7\n", written.toString())
        assertEquals(app.getString(R.string.settings_exported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun widgetColoursArePickedAndSaved() {
        // The widget colour row starts WidgetConfigureActivity with is_customizing_colors set to
        // true.
        val intent = click(R.string.customize_widget_colors)!!
        assertTrue(intent.getBooleanExtra("is_customizing_colors", false))
        val widget = Robolectric.buildActivity(WidgetConfigureActivity::class.java, intent).setup().get()
        widget.requireViewById<android.view.View>(R.id.config_bg_color).performClick()
        // A hex value without alpha becomes the opaque colour 0xFF00FF00.
        Dialogs.enter("00FF00")
        assertEquals(0xFF00FF00.toInt(), widget.currentColor)
        widget.requireViewById<android.view.View>(R.id.config_save).performClick()
        assertEquals(0xFF00FF00.toInt(), Config(app).prefs.getInt(WidgetConfigureActivity.WIDGET_BG_COLOR, 0))
        assertTrue(widget.isFinishing)
    }

    @Test
    fun premiumRowOpensTheOffering() {
        Compose.click(settings, app.getString(R.string.go_premium))
        // The offering starts asynchronously; peek waits without taking the intent, which is read
        // and removed on the next line.
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        val offering = shadowOf(settings).nextStartedActivity
        assertEquals(StartLikeProActivity::class.java.name, offering.component!!.className)
        assertEquals("settings", offering.getStringExtra("source"))
    }

    @Test
    fun playbackSpeedMovesToTheNextSpeedAndThePlayerTakesIt() {
        Config(app).playbackSpeed = 1f
        // The service is created before the speed changes so that its player can be checked for
        // the new speed.
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        val player = service.get().player
        click(R.string.playback_speed)
        // Idling commits the fragment transaction so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.findFragmentByTag(PlaybackSpeedFragment::class.java.name) as PlaybackSpeedFragment
        val bar: SeekBar = fragment.speedBar!!
        // The bar counts 0.05 steps from 0.25: a speed of 1.0 is (1.0 − 0.25) / 0.05 = 15. Two
        // taps faster give 1.1 and one slower gives 1.05.
        assertEquals(15, bar.progress)
        val faster = fragment.requireView().requireViewById<android.view.View>(R.id.playback_speed_fast)
        val slower = fragment.requireView().requireViewById<android.view.View>(R.id.playback_speed_slow)
        faster.performClick()
        faster.performClick()
        assertEquals(1.1f, Config(app).playbackSpeed)
        slower.performClick()
        assertEquals(1.05f, Config(app).playbackSpeed)
        // The new speed reaches the service's player only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.05f, player.playbackParameters.speed)
        // At the ends the bar stays
        bar.progress = fragment.maxProgress
        faster.performClick()
        assertEquals(3f, Config(app).playbackSpeed)
        bar.progress = 0
        slower.performClick()
        assertEquals(0.25f, Config(app).playbackSpeed)
        service.destroy()
        // A new start of the service plays at the saved speed
        val restarted = Robolectric.buildService(PlaybackService::class.java).create()
        // The restarted service reads the saved 0.25 from Config.
        assertEquals(0.25f, restarted.get().player.playbackParameters.speed)
        restarted.destroy()
    }

    @Test
    fun equalizerAndQueueGoBack() {
        val equalizerIntent = click(R.string.equalizer)!!
        val equalizer = Robolectric.buildActivity(EqualizerActivity::class.java, equalizerIntent).setup().get()
        // The toolbar's back arrow finishes the equalizer; the queue screen is built directly and
        // must finish the same way.
        equalizer.requireViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.simple_toolbar).navigationButton().performClick()
        assertTrue(equalizer.isFinishing)
        val queue = Robolectric.buildActivity(QueueActivity::class.java).setup().get()
        queue.requireViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.simple_toolbar).navigationButton().performClick()
        assertTrue(queue.isFinishing)
    }

    @Test
    fun aboutOpensWithTheAppsVersionAndFaq() {
        val intent = click(R.string.about)!!
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        // The About screen lists the app's version line and a Contributors entry.
        assertTrue(Compose.texts(about).containsAll(listOf("App version: 1.0.0", "Contributors")))
        Compose.click(about, app.getString(R.string.frequently_asked_questions))
        val faq = Robolectric.buildActivity(FAQActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        assertTrue(Compose.texts(faq).containsAll(listOf(app.getString(R.string.faq_1_title), app.getString(R.string.faq_3_text))))
    }

    @Test
    fun visibleTabsAreManagedFromTheSettings() {
        click(R.string.manage_visible_tabs)
        Dialogs.latest().findViewById<android.view.View>(R.id.tab_checkbox_8)!!.performClick()
        Dialogs.press()
        // Unticking tab_checkbox_8 clears bit value 8 from the show_tabs mask: 63 and not 8 is 55.
        assertEquals(63 and 8.inv(), Config(app).prefs.getInt("show_tabs", 0))
    }
}
