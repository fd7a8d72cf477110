package media

import android.text.format.Formatter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.internal.n_2
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import dialogs.PropertiesDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class TrackScreenAndPropertiesTest {
    /** M3: the player screen shows the artwork and banner slot, or the medium-rectangle ad instead. */
    @Test
    fun adOrArtworkSwap() {
        val activity = Robolectric.buildActivity(TrackActivity::class.java).setup().get()
        val views = activity.getBinding()
        fun shown() = listOf(views.mediumRectAdView, views.bottomBannerView, views.activityTrackImage).map { it.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), shown())
        n_2(activity, false).run()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown())
        n_2(activity, true).run()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), shown())
    }

    /** C7: the properties dialog fills its size and file-count rows once the files are counted. */
    @Test
    fun propertiesRowsFilled() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val folder = File(activity.cacheDir, "props").apply { mkdirs() }
        File(folder, "a.mp3").writeBytes(ByteArray(1000))
        File(folder, "sub").mkdirs()
        File(folder, "sub/b.mp3").writeBytes(ByteArray(2500))
        val dialog = PropertiesDialog(activity, listOf(folder.path))
        fun value(row: Int) = dialog.e.e.findViewById<LinearLayout>(row)!!.findViewById<TextView>(R.id.property_value)!!.text.toString()
        waitUntil { value(R.id.properties_file_count) != "…" }
        assertEquals("2", value(R.id.properties_file_count))
        assertEquals(Formatter.formatShortFileSize(activity, 3500), value(R.id.properties_size))
    }
}
