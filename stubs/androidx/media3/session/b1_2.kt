// media3 MediaSessionLegacyStub session task; kind 0 toggles play/pause
package androidx.media3.session

class b1_2(@JvmField val stub: k1_2, @JvmField val kind: Int)
