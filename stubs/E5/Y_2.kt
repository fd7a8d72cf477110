// Guava ImmutableList (the real class)
package E5

typealias Y_2<E> = com.google.common.collect.ImmutableList<E>
