// media3 Player's Listener, whose onMediaItemTransition is onItemEvent here (reason first)
package media

import androidx.media3.common.MediaItem

interface MediaPlayerApi {
    interface Listener {
        /**
         * The item is non-null here, while media3's onMediaItemTransition may pass null.
         */
        fun onItemEvent(reason: Int, item: MediaItem)
    }
}
