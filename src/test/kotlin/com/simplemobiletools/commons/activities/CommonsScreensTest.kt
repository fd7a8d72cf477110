/*
 * Opens the About screen under Robolectric with the extras a host app passes and follows each of
 * its entries: FAQ, feedback mail, licences and contributors. Started intents are taken from the
 * activity's shadow and opened in turn with open, so forwarded extras can be checked on the next
 * screen. checkActivities(true) makes the shadow application refuse intents that nothing resolves.
 * handles registers a resolver, letting each test choose whether a mail app, a chooser or a link
 * handler exists.
 */
package com.simplemobiletools.commons.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import com.simplemobiletools.commons.models.FAQItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.Compose

@RunWith(RobolectricTestRunner::class)
class CommonsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val faq = arrayListOf(FAQItem("Where are my songs?", "In the Tracks tab."))

    /**
     * setClass makes any passed intent, such as one captured from another screen, start cls.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * The extras handed to About; the FAQ list, icon ids and launcher name are expected to be
     * forwarded to the FAQ screen.
     */
    private fun about() = open(AboutActivity::class.java, Intent()
        .putExtra("app_faq", faq)
        .putExtra("app_version_name", "5.0")
        .putExtra("app_name", "Music Player")
        .putIntegerArrayListExtra("app_icon_ids", arrayListOf(7))
        .putExtra("app_launcher_name", "Music"))

    /**
     * Registers a fake activity for the intent so the package manager resolves it while activity
     * checks are on.
     */
    private fun handles(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })

    @Test
    fun aboutOpensTheFaqWithItsExtrasAndTheFaqGoesBack() {
        val about = about()
        val texts = Compose.texts(about)
        for (t in listOf("About", "Frequently asked questions", "Send feedback", "Third-party licences", "App version: 5.0")) {
            assertTrue("$t in $texts", t in texts)
        }
        Compose.click(about, "Frequently asked questions")
        val started = shadowOf(about).nextStartedActivity
        assertEquals(FAQActivity::class.java.name, started.component!!.className)
        // The FAQ list arrives as an equal serializable list of items.
        assertEquals(faq, started.getSerializableExtra("app_faq"))
        assertEquals(arrayListOf(7), started.getIntegerArrayListExtra("app_icon_ids"))
        assertEquals("Music", started.getStringExtra("app_launcher_name"))

        val faqScreen = open(FAQActivity::class.java, started)
        assertTrue(Compose.texts(faqScreen).containsAll(listOf("Frequently asked questions", "Where are my songs?", "In the Tracks tab.")))
        // Back finishes the screen rather than starting another.
        Compose.click(faqScreen, "Back")
        assertTrue(faqScreen.isFinishing)
    }

    @Test
    fun feedbackGoesToTheMailApp() {
        // With checks on, starting an intent that nothing resolves fails, so the test controls
        // which apps exist.
        shadowOf(app).checkActivities(true)
        handles(Intent(Intent.ACTION_SEND)) // Robolectric resolves the intent itself, not its mailto selector
        val about = about()
        Compose.click(about, "Send feedback")
        val sent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The mailto address sits on the selector, while the intent itself is a plain ACTION_SEND.
        assertEquals("mailto:feedback@example.com", sent.selector!!.dataString)
        assertEquals(listOf("feedback@example.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Music Player", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body begins with the version, the OS release and a separator line.
        assertTrue(body, body.startsWith("App version: 5.0\nDevice OS: ${Build.VERSION.RELEASE}\n---"))
    }

    @Test
    fun feedbackWithoutAMailAppTriesAChooserThenToasts() {
        shadowOf(app).checkActivities(true)
        val about = about()
        Compose.click(about, "Send feedback")
        // With no mail app and no chooser handler, nothing starts and a toast is shown instead.
        assertEquals(null, shadowOf(about).nextStartedActivity)
        assertEquals("No email client found", ShadowToast.getTextOfLatestToast())

        handles(Intent(Intent.ACTION_CHOOSER))
        Compose.click(about, "Send feedback")
        // Once a chooser resolves, it is started instead, wrapping the ACTION_SEND intent.
        val chooser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send email using:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    @Test
    fun licencesOpenFromAboutAndGoBack() {
        val about = about()
        Compose.click(about, "Third-party licences")
        val licences = open(LicenseActivity::class.java, shadowOf(about).nextStartedActivity)
        assertTrue(Compose.texts(licences).containsAll(listOf("Third-party licences", "jaudiotagger")))
        Compose.click(licences, "Back")
        assertTrue(licences.isFinishing)
    }

    @Test
    fun contributorsOpenFromAboutWithTheirLinkAndGoBack() {
        val about = about()
        Compose.click(about, "Contributors")
        val screen = open(ContributorsActivity::class.java, shadowOf(about).nextStartedActivity)
        val texts = Compose.texts(screen)
        for (t in listOf("Contributors", "DEVELOPMENT", "TRANSLATION", "Arabic", "Community translators for Arabic")) {
            assertTrue("$t in $texts", t in texts)
        }
        shadowOf(app).checkActivities(true)
        Compose.click(screen, "Get involved")
        // No handler for the link exists yet, so only a toast appears.
        assertEquals("No app found", ShadowToast.getTextOfLatestToast())
        // Turning checks off lets the VIEW intent start even without a handler.
        shadowOf(app).checkActivities(false)
        Compose.click(screen, "Get involved")
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.com/contribute", link.dataString)
        Compose.click(screen, "Back")
        assertTrue(screen.isFinishing)
    }
}
