// A dialog of the bundled commons library listing calendar sources: d = its activity, b = its view, c = drop a source from it.
package g7

import android.app.Activity
import android.view.View

class g0_2(@JvmField val d: Activity, @JvmField val b: View, private val onRemoved: (String) -> Unit) {
    fun c(source: String) = onRemoved(source)
}
