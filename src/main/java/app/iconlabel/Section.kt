/*
 * Section header composable: the title inside a Box, which gets plain Modifier when none is
 * passed.
 */
package app.iconlabel

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The head of a list section: its title. */
@Composable
fun Section(modifier: Modifier?, title: @Composable () -> Unit) {
    Box(modifier ?: Modifier) { title() }
}
