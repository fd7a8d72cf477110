package app.ui.foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The scroll state of a settings screen's column. */
@Composable
fun rememberSettingsState(): ScrollState = rememberScrollState()
