// Stands in for androidx.viewbinding.ViewBindings.findChildViewById under its renamed form.
package app.ui.foundation

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
