// Stands in for Compose foundation's MutatePriority, which it is.
package app.ui.foundation

typealias MutatePriority = androidx.compose.foundation.MutatePriority
