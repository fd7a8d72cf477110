/*
 * Composable lambda object that draws the theme's surface filling all available space when it is
 * invoked with a composer. It calls the held content inside that surface with the current composer
 * and changed flags of 0.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.settings.SettingsScope

/** The theme's full-size surface around [content]; only kind 2, the app theme's surface, exists. */
class ScaffoldLambda(
    private val scope: SettingsScope,
    private val content: ComposableLambda,
    private val dirty: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        R.i_2(composer).call {
            Surface(scope.modifier.fillMaxSize()) { content(currentComposer, 0) }
        }
    }
}
