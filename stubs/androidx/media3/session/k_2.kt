// Stands in for media3's IMediaSession binder interface.
package androidx.media3.session

interface k_2 {
    fun d0(controller: Any?, sequence: Int)
}
