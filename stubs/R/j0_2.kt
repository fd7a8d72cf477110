// Stands in for Compose runtime's MutableState, which it is.
package R

typealias j0_2 = androidx.compose.runtime.MutableState<Any?>
