package app.ui.foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import utils.rememberNavigationInteractionSource

/** The scroll state of a settings screen's column. */
@Composable
fun rememberSettingsState(): ScrollState = rememberScrollState()

/** The interaction source of a screen's back button. */
@Composable
fun rememberSliderRange(): MutableInteractionSource = rememberNavigationInteractionSource()
