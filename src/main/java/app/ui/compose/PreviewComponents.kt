/*
 * Holds preview content as top-level composable lambda values, each created once. The four menu
 * samples draw UppercaseLabel in the shared menuTextStyle with different string resources and
 * identical zero trailing arguments; the widget previews feed fixed flags and no-op callbacks, so
 * their callbacks do nothing.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.iconlabel.UppercaseLabel
import com.simplemobiletools.musicplayer.R

val MenuItemSample: @Composable () -> Unit = {
    UppercaseLabel(menuTextStyle, stringResource(R.string.item), 0L, 0, 0)
}

val MenuDividerSample: @Composable () -> Unit = {
    UppercaseLabel(menuTextStyle, stringResource(R.string.options), 0L, 0, 0)
}

val MenuHeaderSample: @Composable () -> Unit = {
    UppercaseLabel(menuTextStyle, stringResource(R.string.summary), 0L, 0, 0)
}

val MenuToggleSample: @Composable () -> Unit = {
    UppercaseLabel(menuTextStyle, stringResource(R.string.sort_by), 0L, 0, 0)
}

val ScaffoldPreview: @Composable () -> Unit = {
    AppScaffold(EmptyAction, EmptyClickAction, EmptyDismissAction, true, true, true, EmptySelectAction)
}

val CheckboxPreview: @Composable () -> Unit = {
    PrefCheckbox(true, EmptyTapAction, EmptyLongPressAction)
}

val RadioGroupPreview: @Composable () -> Unit = {
    PrefItem(EmptyDismissAllAction, {}, {}, {})
}

/**
 * Every lambda argument here is empty.
 */
val SwitchPreview: @Composable () -> Unit = {
    PrefSwitch(true, {}, {}, true, true, {}, {}, "5.0.4", {})
}
