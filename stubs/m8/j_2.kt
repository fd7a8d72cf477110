// Stand-in for DivKit's DivActionBinder, bundled in an ad SDK (obfuscated in the first commit): ad actions do nothing here.
package m8

import android.view.View

class j_2 {
    /** handleBulkActions */
    fun d(context: j8.i_2, target: View, actions: List<*>, actionLogType: String) {}
}
