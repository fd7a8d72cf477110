// Compose runtime's State (the real one)
package R

typealias b1_2<T> = androidx.compose.runtime.State<T>
