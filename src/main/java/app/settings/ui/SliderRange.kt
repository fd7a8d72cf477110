package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The back button's interaction source, under the name the screen pieces use. */
typealias SliderRange = MutableInteractionSource
