package app.ui.menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

/** An item of a dropdown menu. */
@Composable
fun MenuEntry(text: @Composable () -> Unit, onClick: () -> Unit) = DropdownMenuItem(text = text, onClick = onClick)
