// media3 DummyExoMediaDrm: a media DRM that supports nothing
package androidx.media3.exoplayer.drm

class e_2 : g_2 {
    override val drm: ExoMediaDrm = DummyExoMediaDrm()
}
