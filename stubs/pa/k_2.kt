// Stands in for Kotlin's ArrayDeque, which it is.
package pa

typealias k_2 = kotlin.collections.ArrayDeque<Any?>
