// DivKit's ViewPool: obtain (a), register (b) and changeCapacity (c).
package Q8

import android.view.View

interface g_2 {
    fun a(tag: String): View

    fun b(tag: String, view: f_2, force: Int)

    fun c(i: Int, a: String)
}
