package app.settings.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

/** The top bar's scroll behaviour, whose state tells how far content has scrolled under the bar. */
@OptIn(ExperimentalMaterial3Api::class)
typealias ScaffoldColors = TopAppBarScrollBehavior
