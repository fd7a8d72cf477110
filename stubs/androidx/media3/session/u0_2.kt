// media3 MediaControllerStub: the controller binder
package androidx.media3.session

import android.os.Binder

abstract class u0_2 : Binder(), j_2 {
    override fun asBinder() = this

    /** MediaControllerImplBase.RemoteSessionTask: a call on the session binder. */
    fun interface a_2 {
        fun f(session: k_2, sequence: Int)
    }
}
