// Stands in for media3's AnalyticsListener; a_2 holds its EventTime.
package b2

import androidx.media3.exoplayer.analytics.AnalyticsListener

interface b_2 : AnalyticsListener {
    class a_2(@JvmField val eventTime: AnalyticsListener.EventTime)
}
