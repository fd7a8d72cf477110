// androidx.core's WindowInsetsCompat under obfuscated names (a = its Impl: f getInsets, g getInsetsIgnoringVisibility, e getDisplayCutout); hands on to the real one.
package u1

import androidx.core.view.WindowInsetsCompat

class Y_2(insets: WindowInsetsCompat) {
    @JvmField
    val a = Impl(insets)

    class Impl(private val insets: WindowInsetsCompat) {
        fun f(types: Int) = l1.e_2(insets.getInsets(types))

        fun g(types: Int) = l1.e_2(insets.getInsetsIgnoringVisibility(types))

        fun e(): Any? = insets.displayCutout
    }
}
