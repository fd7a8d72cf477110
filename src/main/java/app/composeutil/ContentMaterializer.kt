/*
 * Ends a layout node's setup in a fixed order: first materializer runs with updater, composer and
 * changed, then composer.t is called with groupKey.
 */
package app.composeutil

/** The inlined tail of a layout node: sets the materialized modifier, then opens the content group. */
object ContentMaterializer {
    @JvmStatic
    fun materialize(
        changed: Int,
        materializer: (R.K0_2<*>, R.i_2, Int) -> Unit,
        updater: R.K0_2<*>,
        composer: R.i_2,
        groupKey: Int,
    ) {
        materializer(updater, composer, changed)
        composer.t(groupKey)
    }
}
