// media3 PlaylistTimeline: the timelines of the playlist's sources, one after another
package playback

class CombinedTimeline(timeline: androidx.media3.common.Timeline, @JvmField val timelines: Array<PlaybackLoop.Timeline>) : PlaybackLoop.Timeline(timeline)
