package app.ui.foundation

import androidx.compose.runtime.Composable
import app.compose.view.SettingsModifiers

/** The screens draw edge to edge and apply the window insets themselves. */
@Composable
fun ScreenEffects() = SettingsModifiers.setEnabled(false)
