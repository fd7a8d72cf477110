// androidx.core WindowInsetsControllerCompat, with its Impl (a; g shows the keyboard)
package u1

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class Z_2(@JvmField val a: Impl) {
    constructor(view: View, window: Window) : this(Impl(WindowInsetsControllerCompat(window, view)))

    class Impl(@JvmField val controller: WindowInsetsControllerCompat) {
        fun g() = controller.show(WindowInsetsCompat.Type.ime())
    }
}
