// media3 MediaControllerImplBase: x = the session binder, c = this controller's stub
package androidx.media3.session

open class n0_2 {
    @JvmField
    var x: P1_2? = null
    lateinit var c: u0_2
}
