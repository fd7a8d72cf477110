package app.iconlabel

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The line between two list sections. */
@Composable
fun SectionDivider() = HorizontalDivider()
