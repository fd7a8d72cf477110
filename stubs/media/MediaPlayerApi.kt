// media3 Player's Listener, whose onMediaItemTransition is onItemEvent here (reason first)
package media

interface MediaPlayerApi {
    interface Listener {
        fun onItemEvent(reason: Int, item: MediaItemInfo)
    }
}
