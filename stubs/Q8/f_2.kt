// DivKit's ViewFactory: makes a new view.
package Q8

import android.view.View

fun interface f_2 {
    fun a(): View
}
