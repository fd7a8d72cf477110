/*
 * Plain composable top bars that forward to their namesakes in ScreenContentKt. Each one wraps its
 * Modifier with d0.i_2.of, turns Color arguments into packed longs through the private packed
 * property, and wraps a composable title or actions into the Z.a_2 slot form. It then passes
 * R.i_2(currentComposer). A nullable modifier becomes plain Modifier, except in showBackButton,
 * which passes null on. The overloads taking Color pass containerColor as the title colour and
 * backgroundColor as the bar's container colour, so the colour names shift between the two layers.
 */
package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The screens' top bars, in plain composable form: each hands on to its compiled twin in ScreenContentKt.
// Changed flags of 1 make the compiled functions compare every argument and keep the given modifier.

private val Color.packed get() = value.toLong()

/**
 * Adapts a Color-taking title to the slot form. The slot's j0.t_2 is turned back into a Color
 * through its color property, the flags are dropped, and the title runs inside composer.call.
 */
private fun colorTitle(title: @Composable (Color) -> Unit) =
    Z.a_2 { color: j0.t_2, composer: R.i_2, _: Int -> composer.call { title(color.color) } }

/** The round back button. */
@Composable
fun showBackButton(modifier: Modifier?, interactionSource: MutableInteractionSource, goBack: () -> Unit, color: Color) =
    ScreenContentKt.showBackButton(
        modifier?.let(d0.i_2::of), interactionSource, goBack, j0.t_2(color.packed), R.i_2(currentComposer), 1
    )

/** Top bar with a composable title and a back button. */
@Composable
fun showTopBar(
    modifier: Modifier, title: @Composable (Color) -> Unit, titleColor: Long, interactionSource: MutableInteractionSource,
    scrollBehavior: TopAppBarScrollBehavior, argbColor: Int, alpha: Float, containerColor: Long, goBack: () -> Unit,
) = ScreenContentKt.showTopBar(
    d0.i_2.of(modifier), colorTitle(title), titleColor, interactionSource, scrollBehavior, argbColor, alpha,
    containerColor, goBack, R.i_2(currentComposer), 1
)

/** Top bar with a composable title, actions and a back button. */
@Composable
fun showTopBarWithActions(
    modifier: Modifier, title: @Composable (Color) -> Unit, actions: @Composable RowScope.() -> Unit, titleColor: Long,
    interactionSource: MutableInteractionSource, scrollBehavior: TopAppBarScrollBehavior, argbColor: Int, alpha: Float, containerColor: Long,
    goBack: () -> Unit,
) = ScreenContentKt.showTopBarWithActions(
    d0.i_2.of(modifier), colorTitle(title),
    Z.a_2 { scope: RowScope, composer: R.i_2, _: Int -> composer.call { scope.actions() } },
    titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor, goBack, R.i_2(currentComposer), 1
)

/** Top bar with a text title and a back button. */
@Composable
fun showTitledTopBar(
    modifier: Modifier?, title: String, titleColor: Long, interactionSource: MutableInteractionSource, scrollBehavior: TopAppBarScrollBehavior,
    argbColor: Int, alpha: Float, containerColor: Long, goBack: () -> Unit,
) = ScreenContentKt.showTitledTopBar(
    d0.i_2.of(modifier ?: Modifier), title, titleColor, interactionSource, scrollBehavior, argbColor, alpha,
    containerColor, goBack, R.i_2(currentComposer), 1
)

/** Top bar with a text title in [containerColor] and a back button, as the screens name its colours. */
@Composable
fun showTitledTopBar(
    title: String, containerColor: Color, interactionSource: MutableInteractionSource, scrollBehavior: TopAppBarScrollBehavior,
    primaryColor: Int, transitionFraction: Float, backgroundColor: Color, goBack: () -> Unit,
) = showTitledTopBar(
    null, title, containerColor.packed, interactionSource, scrollBehavior, primaryColor, transitionFraction,
    backgroundColor.packed, goBack
)

/** Top bar with a composable title; without [goBack] it has no back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTitledTopBar(
    title: @Composable (Color) -> Unit, containerColor: Color, interactionSource: MutableInteractionSource,
    scrollBehavior: TopAppBarScrollBehavior, primaryColor: Int, transitionFraction: Float, backgroundColor: Color,
    goBack: (() -> Unit)? = null,
) {
    // With a back action the call goes through showTopBar with plain Modifier. Without one, a
    // Material TopAppBar with no navigation icon is built here.
    if (goBack != null) {
        showTopBar(
            Modifier, title, containerColor.packed, interactionSource, scrollBehavior, primaryColor,
            transitionFraction, backgroundColor.packed, goBack
        )
    } else {
        // Wraps the current composer once, so the three ScreenContentKt helpers below share it.
        val composer = R.i_2(currentComposer)
        // Insets padding, window insets and bar colours all come from ScreenContentKt; the colours
        // are chosen from primaryColor, transitionFraction and backgroundColor. The title is
        // called with containerColor as its colour.
        TopAppBar(
            title = { title(containerColor) },
            modifier = ScreenContentKt.insetsPadding(composer, d0.i_2.a_2.c),
            windowInsets = ScreenContentKt.barWindowInsets(composer),
            colors = ScreenContentKt.barColors(primaryColor, transitionFraction, backgroundColor.packed, composer),
            scrollBehavior = scrollBehavior,
        )
    }
}
