// media3 MediaLibraryServiceLegacyStub: the browser-service side of a library session
package androidx.media3.session

class B0_2(@JvmField val n: P1_2.Controllers, @JvmField val p: G0_2)
