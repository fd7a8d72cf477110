/*
 * Holds two bounds of independent types, fixed at construction and read-only.
 */
package ranges

/** A span between two numbers, read through start() and end(). */
class ValueRange<A, B>(private val from: A, private val to: B) {
    fun start(): A = from

    fun end(): B = to
}
