// media3 MediaControllerStub: the controller binder
package androidx.media3.session

import android.os.Binder

abstract class u0_2 : Binder(), j_2 {
    override fun asBinder() = this
}
