// Stands in for Compose foundation's BasicTooltipState, which it is.
package P

typealias p2_2 = androidx.compose.foundation.BasicTooltipState
