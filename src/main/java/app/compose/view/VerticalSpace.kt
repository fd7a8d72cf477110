package app.compose.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty room in a column, as high as [modifier] makes it (usually by its vertical padding). */
@Composable
fun VerticalSpace(modifier: Modifier) = Spacer(modifier)
