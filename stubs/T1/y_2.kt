// Stands in for media3's Timeline; d_2 is its Window, handed on to the real Timeline.Window.
package T1

import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util

class y_2 {
    class d_2 {
        /**
         * Unlike media3, where these members belong to Timeline.Window itself, each d_2 wraps its
         * own fresh Window and exposes only isPlaceholder and set; all other fields must be read
         * through window.
         */
        val window = Timeline.Window()

        /** isPlaceholder */
        var k: Boolean
            get() = window.isPlaceholder
            set(value) {
                window.isPlaceholder = value
            }

        /** set(...) */
        fun b(uid: Any, mediaItem: MediaItem?, manifest: Any?, presentationStartTimeMs: Long, windowStartTimeMs: Long,
              elapsedRealtimeEpochOffsetMs: Long, isSeekable: Boolean, isDynamic: Boolean,
              liveConfiguration: MediaItem.LiveConfiguration?, defaultPositionUs: Long, durationUs: Long,
              firstPeriodIndex: Int, lastPeriodIndex: Int, positionInFirstPeriodUs: Long): d_2 {
            window.set(uid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex,
                lastPeriodIndex, positionInFirstPeriodUs)
            return this
        }

        companion object {
            /** The bundle keys Timeline.Window.toBundle() writes, in field order. */
            @JvmField val t: String = Util.intToStringMaxRadix(1)
            @JvmField val u: String = Util.intToStringMaxRadix(2)
            @JvmField val v: String = Util.intToStringMaxRadix(3)
            @JvmField val w: String = Util.intToStringMaxRadix(4)
            @JvmField val x: String = Util.intToStringMaxRadix(5)
            @JvmField val y: String = Util.intToStringMaxRadix(6)
            @JvmField val z: String = Util.intToStringMaxRadix(7)
            @JvmField val A: String = Util.intToStringMaxRadix(8)
            @JvmField val B: String = Util.intToStringMaxRadix(9)
            @JvmField val C: String = Util.intToStringMaxRadix(10)
            @JvmField val D: String = Util.intToStringMaxRadix(11)
            @JvmField val E: String = Util.intToStringMaxRadix(12)
            @JvmField val F: String = Util.intToStringMaxRadix(13)

            /** The uid every window rebuilt from a bundle gets. */
            @JvmField val r: Any = Any()
        }
    }
}
