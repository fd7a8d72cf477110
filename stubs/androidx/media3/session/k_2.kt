// Stands in for media3's IMediaSession binder interface.
package androidx.media3.session

interface k_2 {
    fun d0(controller: Any?, sequence: Int)

    /** sends a controller's bundle (such as new playlist metadata) to the session */
    fun J0(caller: u0_2, sequence: Int, value: android.os.Bundle)

    /** setPlaybackParameters */
    fun C0(caller: u0_2, sequence: Int, parameters: android.os.Bundle) {}

    /** setVideoSurface */
    fun H0(caller: u0_2, sequence: Int, surface: android.view.Surface?) {}
}
