// androidx.core ViewCompat, with its animator map (a), Api21Impl (d_2; u = setOnApplyWindowInsetsListener) and Api30Impl (j_2; c = getWindowInsetsController)
package u1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

class J_2 {
    companion object {
        @JvmField
        val a = WeakHashMap<View, ViewPropertyAnimatorCompat>()
    }

    class d_2 {
        companion object {
            @JvmStatic
            fun u(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        }
    }

    class j_2 {
        companion object {
            @JvmStatic
            fun c(view: View): Z_2? = ViewCompat.getWindowInsetsController(view)?.let { Z_2(Z_2.Impl(it)) }
        }
    }
}
