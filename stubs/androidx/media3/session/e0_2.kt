// Stands in for media3's available-commands-changed event of a controller.
package androidx.media3.session

import T1.u_2
import W1.l_2

class e0_2(@JvmField val controller: n0_2) : l_2.a_2<Any?> {
    override fun invoke(listener: Any?) {
        (listener as u_2.c_2).C(controller.u)
    }
}
