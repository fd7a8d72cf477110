/*
 * Returns one MutableInteractionSource per call site, kept across recompositions by remember.
 */
package utils

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberNavigationInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }
