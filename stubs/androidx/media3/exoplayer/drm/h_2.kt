// media3 FrameworkMediaDrm: the platform's MediaDrm for a scheme
package androidx.media3.exoplayer.drm

import java.util.UUID

class h_2(uuid: UUID?) : g_2 {
    override val drm: ExoMediaDrm = FrameworkMediaDrm.newInstance(uuid!!)
}
