/*
 * Checks that the themed surface host turns the colours saved in Config into Material 3's colour
 * scheme, the content colour and the ripple. show() saves the colours, composes a themed Text in a
 * bare ComponentActivity and captures what the content saw. The test runs it once with a dark
 * background and once with a light one.
 */
package theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import config.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.Compose

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    private class Seen(val surface: Color, val primary: Color, val text: Color, val ripple: RippleConfiguration?)

    /** Saves the colours, shows a themed screen and returns what its content saw. */
    private fun show(background: Int, text: Int): Seen {
        /**
         * The colours are saved before setContent so that the first composition already sees them.
         * The primary colour stays the same in both runs.
         */
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Config(activity).apply {
            primaryColor = 0xFF3F51B5.toInt()
            backgroundColor = background
            textColor = text
        }
        var seen: Seen? = null
        activity.setContent {
            AppTheme.AppThemeSurface(null) {
                val scheme = MaterialTheme.colorScheme
                // This is written on every composition, so show() returns the values of the last
                // one.
                seen = Seen(scheme.surface, scheme.primary, LocalContentColor.current, LocalRippleConfiguration.current)
                Text("Themed")
            }
        }
        /**
         * Confirms that the content was composed before seen!! is read, which gives a clearer
         * failure than a null would.
         */
        assertEquals(listOf("Themed"), Compose.texts(activity))
        return seen!!
    }

    @Test
    fun theSurfaceHostDrawsTheSavedColoursAndPicksTheRippleFromTheSurface() {
        val dark = show(0xFF202020.toInt(), 0xFFEEEEEE.toInt())
        assertEquals(Color(0xFF202020), dark.surface)
        assertEquals(Color(0xFF3F51B5), dark.primary)
        assertEquals(Color(0xFFEEEEEE), dark.text)
        // On a dark surface the ripple takes the text colour; on a light one a faint black.
        assertEquals(Color(0xFFEEEEEE), dark.ripple?.color)
        assertEquals(RippleAlpha(0.16f, 0.12f, 0.08f, 0.12f), dark.ripple?.rippleAlpha)
        val light = show(0xFFFFFFFF.toInt(), 0xFF111111.toInt())
        assertEquals(Color(0xFF111111), light.text)
        // This is black at alpha 0x1F, about 12%. Only the text and ripple colours are checked in
        // the light run.
        assertEquals(Color(0x1F000000), light.ripple?.color)
    }
}
