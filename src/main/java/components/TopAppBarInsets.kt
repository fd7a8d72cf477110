package components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.settings.ui.ScreenContentKt

/** The window insets of the screens' top bars. */
@Composable
fun topAppBarInsets(): WindowInsets = ScreenContentKt.barWindowInsets(R.i_2(currentComposer))

/** Pads a top bar by the navigation bar insets on its start and end. */
@Composable
fun Modifier.topAppBarPaddings(): Modifier = ScreenContentKt.insetsPadding(R.i_2(currentComposer), d0.i_2.of(this))
