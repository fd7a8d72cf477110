// Stands in for media3's AnalyticsListener; a_2 holds its EventTime; g is onPlayerError without the event time.
package b2

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.AnalyticsListener

interface b_2 : AnalyticsListener {
    fun g(error: PlaybackException) {}

    class a_2(@JvmField val eventTime: AnalyticsListener.EventTime)
}
