// kotlin.collections.ArrayDeque under another name
package collections

typealias ObjectDeque<E> = ArrayDeque<E>
