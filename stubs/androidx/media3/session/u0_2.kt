// media3 MediaControllerStub: the controller binder
package androidx.media3.session

import android.os.Binder

abstract class u0_2 : Binder(), j_2 {
    override fun asBinder() = this

    /** ControllerTask: a change applied to the controller. */
    fun interface a_2 {
        fun b(controller: n0_2)
    }
}
