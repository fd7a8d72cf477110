// The bundled commons library's View extensions, under their obfuscated name
package h7

import android.view.View
import extensions.ViewUtils

object S_2 {
    /** beVisibleIf */
    @JvmStatic
    fun d(view: View, visible: Boolean) = ViewUtils.setVisibleIf(view, visible)
}
