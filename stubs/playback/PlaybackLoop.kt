// media3 ExoPlayerImplInternal with its PlaybackInfoUpdate (the player's state as the playback thread reports it)
package playback

abstract class PlaybackLoop {
    /** A media3 Timeline as the player reads it: getPeriod finds a period by its uid, with its offset from the window's start. */
    open class Timeline(@JvmField val timeline: androidx.media3.common.Timeline) {
        fun isEmpty() = timeline.isEmpty

        /**
         * Sets only windowOffsetUs, whereas media3's getPeriodByUid fills all of a period's
         * fields, such as its window index.
         */
        fun getPeriod(uid: Any, period: Period): Period {
            val found = timeline.getPeriodByUid(uid, androidx.media3.common.Timeline.Period())
            period.windowOffsetUs = found.positionInWindowUs
            return period
        }

        class Period {
            @JvmField
            var windowOffsetUs = 0L
        }
    }

    /** PlaybackInfo: the timeline, the playing period and its positions. */
    class Info(@JvmField val timeline: Timeline, @JvmField val periodId: PeriodId, @JvmField val positionUs: Long, @JvmField val requestedPositionUs: Long)

    /** MediaPeriodId: a = the period's uid; b tells whether it plays an ad. */
    data class PeriodId(@JvmField val a: Any, @JvmField val adGroupIndex: Int = -1) {
        fun b() = adGroupIndex != -1
    }

    class InfoUpdate(@JvmField var playbackInfo: Info) {
        @JvmField
        var operationAcks = 0
        @JvmField
        var hasPositionDiscontinuity = false
        @JvmField
        var discontinuityReason = 0
    }
}
