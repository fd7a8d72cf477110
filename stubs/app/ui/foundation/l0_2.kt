// Stands in for Compose foundation's MutatePriority, which it is.
package app.ui.foundation

typealias l0_2 = androidx.compose.foundation.MutatePriority
