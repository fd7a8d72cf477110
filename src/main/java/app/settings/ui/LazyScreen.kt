/*
 * Builds three settings-style screens that share one top-bar pipeline. Each reads a color pair
 * from the context and creates a pinned scroll behavior. From that behavior it derives a
 * transition fraction and a top bar color, sends the color to StatusBarEffect, and hands
 * everything to showTitledTopBar inside a Scaffold. The Scaffold's nestedScroll modifier links the
 * body's scrolling to the scroll behavior, so the bar follows the list. LazyScreen and
 * LazyScreenWithTitle host a LazyColumn and differ only in the title type; CustomTopBarScreen
 * drops back navigation and leaves the body, padding included, to the caller.
 */
package app.settings.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.foundation.ScreenEffects
import app.ui.foundation.combinedPadding
import utils.rememberNavigationInteractionSource

/**
 * Lazy-loaded scrollable screen with top bar and back navigation.
 *
 * @param goBack Action invoked when the user taps back.
 * @param lazyContent Lazy list content with scaffold's padding values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LazyScreen(
    modifier: Modifier = Modifier,
    topBar: @Composable (Color) -> Unit,
    goBack: () -> Unit,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    state: LazyListState = rememberLazyListState(),
    lazyContent: LazyListScope.(PaddingValues) -> Unit
) {
    // The context is used only to look up the primary and background colors below.
    val context = LocalContext.current

    val (primaryColor, bgColor) = context.rememberCachedColor()
    // rememberTopAppBarState keeps the bar's scroll offsets across recompositions; the pinned
    // behavior keeps the bar in place and only tracks how far content has scrolled under it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // The third argument is fixed at false here, whereas CustomTopBarScreen passes its enabled
    // flag; both results are derived from scrollBehavior, so they change as the list scrolls.
    val (transitionFraction, topBarColor) = computeContentColor(scrollBehavior, bgColor, false)

    // Receives the same color the top bar is drawn with, on every recomposition.
    StatusBarEffect(topBarColor)

    // Remembered once per screen and handed to the top bar as its interactionSource.
    val navigationInteractionSource = rememberNavigationInteractionSource()
    ScreenEffects()

    // Without nestedScroll on the Scaffold, scroll events from the LazyColumn would never reach
    // scrollBehavior, and the transition fraction and bar color would not react to scrolling.
    Scaffold(
        modifier = modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            showTitledTopBar(
                title = topBar,
                containerColor = topBarColor,
                interactionSource = navigationInteractionSource,
                scrollBehavior = scrollBehavior,
                primaryColor = primaryColor,
                transitionFraction = transitionFraction,
                backgroundColor = bgColor,
                goBack = goBack
            )
        },
        content = { innerPadding ->
            ScreenBoxSettingsScaffold(innerPadding) {
                // The box has applied the start, top and end insets; the list adds the bottom one.
                LazyColumn(
                    modifier = Modifier.matchParentSize(),
                    state = state,
                    contentPadding = combinedPadding(
                        paddingValues,
                        PaddingValues(bottom = innerPadding.calculateBottomPadding())
                    ),
                    reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = userScrollEnabled
                ) {
                    // lazyContent receives the full scaffold padding, including the bottom inset
                    // that contentPadding already adds to the list, so applying that inset again
                    // inside items would double the bottom gap.
                    lazyContent(innerPadding)
                }
            }
        }
    )
}

/**
 * @param title Custom title text to display in the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LazyScreenWithTitle(
    title: String,
    goBack: () -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    state: LazyListState = rememberLazyListState(),
    lazyContent: LazyListScope.(PaddingValues) -> Unit
) {
    val context = LocalContext.current

    val (primaryColor, bgColor) = context.rememberCachedColor()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // The setup matches LazyScreen, but the top bar takes a plain title string instead of a
    // composable.
    val (transitionFraction, topBarColor) = computeContentColor(scrollBehavior, bgColor, false)

    StatusBarEffect(topBarColor)

    val navigationInteractionSource = rememberNavigationInteractionSource()
    ScreenEffects()

    Scaffold(
        modifier = modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            showTitledTopBar(
                title = title,
                containerColor = topBarColor,
                interactionSource = navigationInteractionSource,
                scrollBehavior = scrollBehavior,
                primaryColor = primaryColor,
                transitionFraction = transitionFraction,
                backgroundColor = bgColor,
                goBack = goBack
            )
        },
        content = { innerPadding ->
            ScreenBoxSettingsScaffold(innerPadding) {
                // matchParentSize sizes the list to the box instead of letting the list's
                // measurement set the box's size; a caller-supplied state lets the caller observe
                // or drive the scroll position, since the default state is created fresh for each
                // call site.
                LazyColumn(
                    modifier = Modifier.matchParentSize(),
                    state = state,
                    contentPadding = combinedPadding(
                        paddingValues,
                        PaddingValues(bottom = innerPadding.calculateBottomPadding())
                    ),
                    reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = userScrollEnabled
                ) {
                    // Same contract as LazyScreen: the padding passed in already has its bottom
                    // part applied through contentPadding.
                    lazyContent(innerPadding)
                }
            }
        }
    )
}

/**
 * Screen with a custom top bar and no back navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopBarScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    topBar: @Composable (Color) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // enabled is the only input that differs from the lazy screens, and it goes straight to
    // computeContentColor.
    val context = LocalContext.current

    val (primaryColor, bgColor) = context.rememberCachedColor()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val (transitionFraction, topBarColor) = computeContentColor(scrollBehavior, bgColor, enabled)

    StatusBarEffect(topBarColor)

    val navigationInteractionSource = rememberNavigationInteractionSource()
    ScreenEffects()

    // No goBack is passed to showTitledTopBar, and content gets the raw innerPadding without
    // ScreenBoxSettingsScaffold, so content must apply the insets itself; for the bar color to
    // react, its scrolling must pass through this Scaffold's nestedScroll modifier.
    Scaffold(
        modifier = modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            showTitledTopBar(
                title = topBar,
                containerColor = topBarColor,
                interactionSource = navigationInteractionSource,
                scrollBehavior = scrollBehavior,
                primaryColor = primaryColor,
                transitionFraction = transitionFraction,
                backgroundColor = bgColor
            )
        },
        content = { innerPadding ->
            content(innerPadding)
        }
    )
}
