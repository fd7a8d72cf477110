// androidx.core ViewCompat, with its Api30Impl (j_2; c = getWindowInsetsController)
package u1

import android.view.View
import androidx.core.view.ViewCompat

class J_2 {
    class j_2 {
        companion object {
            @JvmStatic
            fun c(view: View): Z_2? = ViewCompat.getWindowInsetsController(view)?.let { Z_2(Z_2.Impl(it)) }
        }
    }
}
