package app.settings.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

/** The top bar's scroll behaviour, under the name the screen pieces use. */
@OptIn(ExperimentalMaterial3Api::class)
typealias SliderParams = TopAppBarScrollBehavior
