package app.compose.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import utils.rememberNavigationInteractionSource

@Composable
fun rememberInteractionSource(): MutableInteractionSource = rememberNavigationInteractionSource()
