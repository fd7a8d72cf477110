/*
 * Binds the player screen's views. inflate finds six views by id and passes them to the
 * constructor; the property initializers then find the toolbar, the progress bar and the three
 * transport controls from rootView. Either way, a missing id throws while the binding is built.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.simplemobiletools.musicplayer.R

/** The views of the player screen (layout activity_track). */
class ActivityTrackBinding(
    @JvmField val rootView: View,
    @JvmField val mediumRectAdView: View,
    @JvmField val activityTrackImage: ImageView,
    @JvmField val bottomBannerView: View,
    @JvmField val artworkImage: ImageView,
    @JvmField val placeholderImage: ImageView,
) : ViewBinding {
    /**
     * Property initializers run after the constructor's parameters are stored, so rootView is
     * already set here.
     */
    @JvmField val activityTrackToolbar: MaterialToolbar = rootView.requireViewById(R.id.activity_track_toolbar)
    @JvmField val progressBar: SeekBar = rootView.requireViewById(R.id.activity_track_progressbar)
    @JvmField val seekBack: View = rootView.requireViewById(R.id.activity_track_seek_back)
    @JvmField val playPause: View = rootView.requireViewById(R.id.activity_track_play_pause)
    @JvmField val seekForward: View = rootView.requireViewById(R.id.activity_track_seek_forward)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTrackBinding {
            // No parent is given and the root is not cast, so any root view type is accepted.
            val root = inflater.inflate(R.layout.activity_track, null, false)
            return ActivityTrackBinding(
                root,
                root.requireViewById(R.id.medium_rect_ad_view),
                root.requireViewById(R.id.activity_track_image),
                root.requireViewById(R.id.bottom_banner_view),
                root.requireViewById(R.id.artwork_image),
                root.requireViewById(R.id.placeholder_image),
            )
        }
    }
}
