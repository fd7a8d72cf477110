/*
 * Two calls in order: composer.o(hash), then composer.composer.apply(value, setter), with setter
 * cast to an Int-taking receiver function.
 */
package app.composeutil

/** The inlined key-hash step of a layout node: remembers [hash] and sets [value] on the node through [setter]. */
object KeyHashUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(hash: Int, composer: R.i_2, value: Int, setter: Any) {
        composer.o(hash)
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
