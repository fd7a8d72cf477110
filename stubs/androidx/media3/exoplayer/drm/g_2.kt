// media3 ExoMediaDrm and its Provider, holding the real ExoMediaDrm
package androidx.media3.exoplayer.drm

import java.util.UUID

interface g_2 {
    val drm: ExoMediaDrm

    fun interface c_2 {
        fun acquireExoMediaDrm(uuid: UUID?): g_2
    }
}
