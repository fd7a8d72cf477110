/*
 * A single-method interface, so Kotlin callers may pass a lambda; the list's element type is left
 * open.
 */
package functions

/** Takes a list of results. */
fun interface ResultCallback {
    fun invoke(results: ArrayList<*>)
}
