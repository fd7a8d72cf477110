/*
 * Merges by keeping the current value unless it is null.
 */
package app.core

object FirstNonNullMerger : Function2<Any?, Any?, Any?> {
    override fun invoke(current: Any?, new: Any?) : Any? {
        return current ?: new
    }
}
