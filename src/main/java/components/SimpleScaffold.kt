/*
 * Computes the colours and scroll state of a screen's top bar on each composition and hands them
 * to the caller's topBar slot, passing the content slot on unchanged. One pinned scroll behaviour
 * is shared three ways: the scaffold's nested-scroll modifier feeds it, computeContentColor reads
 * it for the fraction and colour, and the bar itself receives it.
 */
package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import app.settings.ui.StatusBarEffect
import app.settings.ui.computeContentColor
import app.settings.ui.rememberCachedColor
import app.ui.foundation.ScreenEffects
import utils.rememberNavigationInteractionSource

/**
 * A screen whose caller draws the whole top bar. The bar gets, in order: its content colour (which flips to
 * the contrast colour once content scrolls under it), the back button's interaction source, the scroll
 * behaviour, the stored primary colour, the scroll fraction and the contrast colour. [enabled] lets the
 * status bar icons go dark over a light bar.
 */
@Composable
fun SimpleScaffold(
    modifier: Modifier?,
    enabled: Boolean,
    topBar: @Composable (Color, MutableInteractionSource, TopAppBarScrollBehavior, Int, Float, Color) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    val (primaryColor, bgColor) = LocalContext.current.rememberCachedColor()
    // Pinned: the bar stays in place, and its state only records how far content has scrolled
    // beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val (transitionFraction, topBarColor) = computeContentColor(scrollBehavior, bgColor, enabled)
    StatusBarEffect(topBarColor)
    val interactionSource = rememberNavigationInteractionSource()
    ScreenEffects()
    // Without the nestedScroll modifier the behaviour never sees scrolling, so the fraction and
    // colour would stay at their starting values.
    Scaffold(
        modifier = (modifier ?: Modifier).fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { topBar(topBarColor, interactionSource, scrollBehavior, primaryColor, transitionFraction, bgColor) },
        content = content,
    )
}
