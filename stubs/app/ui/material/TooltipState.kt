// Stands in for Compose foundation's BasicTooltipState, which it is.
package app.ui.material

typealias TooltipState = androidx.compose.foundation.BasicTooltipState
