// media3 ExoPlayerImpl: the state it keeps between the playback thread's updates
package playback

abstract class PlayerCore(@JvmField var playbackInfo: PlaybackLoop.Info) {
    @JvmField
    var pendingOperationAcks = 0
    @JvmField
    var hasPendingDiscontinuity = false
    @JvmField
    var pendingDiscontinuityReason = 0
    @JvmField
    var maskingWindowIndex = -1
    @JvmField
    var maskingWindowPositionMs = 0L
    @JvmField
    val period = PlaybackLoop.Timeline.Period()
    @JvmField
    val sourceHolders = ArrayList<Holder>()

    /** MediaSourceHolderSnapshot: a source and its latest timeline */
    class Holder(@JvmField var timeline: PlaybackLoop.Timeline)

    abstract fun updatePlaybackInfo(
        info: PlaybackLoop.Info, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long, oldMaskingMediaItemIndex: Int, repeatCurrentMediaItem: Boolean,
    )
}
