package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.settings.ui.showTopBarWithActions

/** A top bar with [title] in [scrolledColor], [actions] and a back button; the colours as SimpleScaffold hands them. */
@Composable
fun CustomTopBar(
    modifier: Modifier?,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    scrolledColor: Color,
    navigationInteractionSource: MutableInteractionSource,
    scrollBehavior: TopAppBarScrollBehavior,
    statusBarColor: Int,
    colorTransitionFraction: Float,
    contrastColor: Color,
    goBack: () -> Unit,
) = showTopBarWithActions(
    modifier ?: Modifier,
    { color -> CompositionLocalProvider(LocalContentColor provides color) { title() } },
    actions,
    scrolledColor.value.toLong(),
    navigationInteractionSource,
    scrollBehavior,
    statusBarColor,
    colorTransitionFraction,
    contrastColor.value.toLong(),
    goBack,
)
