/*
 * Builds a titled settings screen whose body is a plain vertically scrolling Column rather than a
 * lazy list. It follows the same order as the lazy screens: colors from the context, then a pinned
 * scroll behavior, then a derived bar color sent to both StatusBarEffect and the top bar. Last
 * comes a Scaffold whose nestedScroll modifier links the column's scrolling to the bar.
 */
package app.settings.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import app.ui.foundation.ScreenEffects
import app.ui.foundation.rememberSettingsState
import utils.rememberNavigationInteractionSource

/**
 * Titled screen variant.
 * [goBack] is the action invoked when the user taps the navigation back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScreen(
    title: String,
    goBack: () -> Unit,
    modifier: Modifier = Modifier,
    reverseScrolling: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    settingsState: ScrollState = rememberSettingsState(),
    content: @Composable ColumnScope.(PaddingValues) -> Unit
) {
    val context = LocalContext.current

    val (primaryColor, bgColor) = context.rememberCachedColor()
    // rememberTopAppBarState survives recomposition, so the bar's scroll offsets are not reset
    // when content changes.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val (transitionFraction, topBarColor) = computeContentColor(scrollBehavior, bgColor, false)

    StatusBarEffect(topBarColor)

    val navigationInteractionSource = rememberNavigationInteractionSource()
    ScreenEffects()

    // The column's verticalScroll dispatches through the nestedScroll modifier here, which is how
    // topBarColor follows the scroll position.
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
                // Unlike a LazyColumn, every child is composed and measured at once; settingsState
                // lets the caller read or set the position, and with reverseScrolling true a
                // scroll value of 0 means the bottom, so the column starts at its end.
                Column(
                    modifier = Modifier
                        .matchParentSize()
                        .verticalScroll(settingsState, reverseScrolling = reverseScrolling),
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // Content receives the full innerPadding; for example, a 24.dp bottom inset
                    // yields a Spacer 24.dp tall after the last child, so that child can scroll
                    // clear of the inset.
                    content(innerPadding)
                    // The bottom inset comes after the content, so it scrolls with it.
                    Spacer(Modifier.padding(bottom = innerPadding.calculateBottomPadding()))
                }
            }
        }
    )
}
