/*
 * Entry points for the screen templates that take a composer. Each opens its screen with a fixed
 * key through composer.h. Inside screen.call it builds the plain composable, turning the Z.a_2 and
 * E.W_2 slot forms back into composables. Then, when screen.X() is non-null, it stores a holder of
 * all its arguments and flags in that object's d field.
 */
package app.settings.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.SimpleScaffold

// The screen templates in the compiled form their restart lambdas call, handing on to the plain composables.

private const val LAZY_SCREEN_KEY = -1184932740
private const val TOGGLE_ROW_KEY = 1936471259

/** LazyScreen called with a composer; [default] is the compiled default mask, unused as every argument is given. */
fun LazyScreen(
    modifier: d0.i_2, topBar: Z.a_2, goBack: () -> Unit, paddingValues: E.W_2, reverseLayout: Boolean,
    verticalArrangement: E.b_2.k_2, horizontalAlignment: d0.c_2.b_2, flingBehavior: FlingBehavior, userScrollEnabled: Boolean,
    state: LazyListState, lazyContent: (LazyListScope, E.W_2) -> Unit, composer: R.i_2, changed: Int, default: Int,
) {
    val screen = composer.h(LAZY_SCREEN_KEY)
    screen.call {
        // Resolves to the LazyScreen overload without a composer. The top bar gets its colour
        // packed into j0.t_2 with flags 0, and the list content gets its padding wrapped by
        // E.W_2.of.
        LazyScreen(
            modifier,
            { color -> topBar(j0.t_2(color.value.toLong()), R.i_2(currentComposer), 0) },
            goBack, paddingValues, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, state,
        ) { padding -> lazyContent(this, E.W_2.of(padding)) }
    }
    // SettingsScreenWrapper keeps every argument together with changed and default. Nothing is
    // stored when screen.X() gives null.
    screen.X()?.d = SettingsScreenWrapper(
        modifier, topBar, goBack, paddingValues, reverseLayout, verticalArrangement, horizontalAlignment,
        flingBehavior, userScrollEnabled, state, lazyContent, changed, default
    )
}

/** CustomTopBarScreen in compiled form: the caller draws the whole top bar; the content gets the box and padding. */
fun ToggleRow(modifier: d0.i_2, enabled: Boolean, topBar: Z.a_2, content: Z.a_2, composer: R.i_2, changed: Int) {
    val screen = composer.h(TOGGLE_ROW_KEY)
    screen.call {
        // SimpleScaffold hands the top bar six values. The two Color values go on as packed longs
        // into SettingsIndicatorContent, whose result is invoked at once with the current composer
        // and flags 0.
        SimpleScaffold(
            modifier,
            enabled,
            { scrolledColor, interactionSource, scrollBehavior, statusBarColor, fraction, contrastColor ->
                SettingsIndicatorContent(
                    topBar, scrolledColor.value.toLong(), interactionSource, scrollBehavior, statusBarColor, fraction,
                    contrastColor.value.toLong(), changed
                )(R.i_2(currentComposer), 0)
            },
        ) { padding -> SettingsPaddedBoxContent(content, changed)(E.W_2.of(padding), R.i_2(currentComposer), 0) }
    }
    // Follows the same pattern as LazyScreen: SettingsScreenHost keeps the four arguments and
    // changed.
    screen.X()?.d = SettingsScreenHost(modifier, enabled, topBar, content, changed)
}

/** ScreenBoxSettingsScaffold called with a composer; the content gets the box scope. */
object SettingsComposeHelpers {
    @JvmStatic
    fun ScreenBoxSettingsScaffold(paddingValues: E.W_2, modifier: d0.i_2?, content: Z.a_2, composer: R.i_2, changed: Int) =
        composer.call {
            // A null modifier falls back to plain Modifier. The content receives the box scope
            // wrapped by E.g_2.of, with flags 0.
            ScreenBoxSettingsScaffold(paddingValues, modifier ?: Modifier) {
                content(E.g_2.of(this), R.i_2(currentComposer), 0)
            }
        }
}
