/*
 * Tests of the Compose screen templates: each one is set as the content of a plain
 * ComponentActivity, and its visible texts are read through the Compose helper. showAndGoBack
 * passes a goBack that counts calls, taps the "Back" arrow and expects exactly one call. The other
 * tests check that a custom top bar replaces the back button, and that a caller's modifier reaches
 * the icon row and the screen box.
 */
package app.settings.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.iconlabel.drawIconContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.Compose

@RunWith(RobolectricTestRunner::class)
class ScreenTemplatesTest {
    /**
     * Counts goBack calls and is reset after each screen, so each screen's check of 1 counts only
     * its own tap.
     */
    private var backs = 0

    /** Shows [screen] in an activity, checks its title and content, then taps its back arrow. */
    private fun showAndGoBack(title: String, screen: @Composable (goBack: () -> Unit) -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen { backs++ } }
        val texts = Compose.texts(activity)
        // The failure message lists what was shown.
        assertTrue("shown: $texts", texts.containsAll(listOf(title, "First row")))
        // The back arrow is found by its "Back" label.
        Compose.click(activity, "Back")
        assertEquals(1, backs)
        backs = 0
    }

    @Test
    fun eachTemplateShowsItsTitleAndContentAndGoesBack() {
        showAndGoBack("Lazy title") { goBack ->
            LazyScreen(topBar = { color -> Text("Lazy title", color = color) }, goBack = goBack) {
                item { Text("First row") }
            }
        }
        showAndGoBack("Titled lazy") { goBack ->
            LazyScreenWithTitle("Titled lazy", goBack) { item { Text("First row") } }
        }
        showAndGoBack("Titled") { goBack -> TitledScreen("Titled", goBack) { Text("First row") } }
    }

    @Test
    fun customTopBarScreenShowsTheCallersBarWithoutBackButton() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CustomTopBarScreen(enabled = true, topBar = { Text("Custom bar") }) { Text("First row") }
        }
        val texts = Compose.texts(activity)
        assertTrue("shown: $texts", texts.containsAll(listOf("Custom bar", "First row")))
        // A screen with the caller's own bar shows no back button.
        assertFalse(texts.contains("Back"))
    }

    @Test
    fun iconRowAndScreenBoxTakeTheCallersModifier() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each modifier adds a content description; its appearing among the texts shows that
            // the modifier reached the composable.
            drawIconContent(Modifier.semantics { contentDescription = "Tagged row" }, { Text("Label") }, null, tintColor = null)
            ScreenBoxSettingsScaffold(PaddingValues(), Modifier.semantics { contentDescription = "Tagged box" }) {}
        }
        assertTrue(Compose.texts(activity).containsAll(listOf("Tagged row", "Tagged box")))
    }
}
