// Compose animation-core's internal Animations: one float animation spec per vector dimension.
package app.misc

interface SpecSource {
    fun get(i: Int): ValueSpec
}
