// media3 MediaSessionServiceLegacyStub
package androidx.media3.session

class q1_2(@JvmField val m: X0_2)
