// Stands in for Compose UI's inlined key-hash step of a layout node; hands on to KeyHashUpdater.
package n9

import app.composeutil.KeyHashUpdater

object r3_2 {
    @JvmStatic
    fun b(hash: Int, composer: R.i_2, value: Int, setter: Any) = KeyHashUpdater.update(hash, composer, value, setter)
}
