// androidx.viewbinding's ViewBindings (r = findChildViewById); hands on to the real one.
package B

import android.view.View
import androidx.viewbinding.ViewBindings

object H_2 {
    @JvmStatic
    fun r(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
