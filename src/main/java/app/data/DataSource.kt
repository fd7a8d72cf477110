/*
 * A functional interface, so a lambda returning the current data can be passed wherever one is
 * expected.
 */
package app.data

/** Data an AndroidView shows; snapshot() is its current value. */
fun interface DataSource {
    fun snapshot(): Any?
}
