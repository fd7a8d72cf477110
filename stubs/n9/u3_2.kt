// Stands in for Compose UI's inlined modifier step of a layout node; hands on to ContentMaterializer.
package n9

import app.composeutil.ContentMaterializer

object u3_2 {
    @JvmStatic
    fun d(changed: Int, materializer: (R.K0_2<*>, R.i_2, Int) -> Unit, updater: R.K0_2<Any?>, composer: R.i_2, groupKey: Int) =
        ContentMaterializer.materialize(changed, materializer, updater, composer, groupKey)
}
