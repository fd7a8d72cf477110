/*
 * Checks that a Timeline.Window turned into a Bundle and passed through DispatchAdapter's apply_2
 * comes back with every field it was sent with.
 */
package app.core

import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    /** A timeline window sent across the session comes back with every field it was sent with. */
    @Test
    fun windowIsRebuiltFromItsBundle() {
        val item = MediaItem.Builder().setMediaId("track-7").build()
        val live = MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(3000).build()
        // Each numeric field gets a distinct value (11 to 66), so a swapped or dropped field fails
        // the comparison below.
        val sent = Timeline.Window().set(Any(), item, null, 11, 22, 33, true, true, live, 44, 55, 2, 4, 66)
        sent.isPlaceholder = true

        // The cast fails the test if apply_2 returns any other type than T1.y_2.d_2.
        val window = (DispatchAdapter(0).apply_2(sent.toBundle()) as T1.y_2.d_2).window
        assertEquals("track-7", window.mediaItem.mediaId)
        assertEquals(listOf(11L, 22L, 33L, 44L, 55L, 66L), listOf(window.presentationStartTimeMs, window.windowStartTimeMs,
            window.elapsedRealtimeEpochOffsetMs, window.defaultPositionUs, window.durationUs, window.positionInFirstPeriodUs))
        assertEquals(listOf(true, true, true), listOf(window.isSeekable, window.isDynamic, window.isPlaceholder))
        assertEquals(3000L, window.liveConfiguration!!.targetOffsetMs)
        assertEquals(2 to 4, window.firstPeriodIndex to window.lastPeriodIndex)
    }
}
