/*
 * Binds the tracks screen. The list and two placeholder texts come in through inflate, and the
 * class looks the toolbar up itself from rootView. Construction throws if any id is missing.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.commons.views.MyTextView
import com.simplemobiletools.musicplayer.R

/** The views of the tracks screen (layout activity_tracks). */
class ActivityTracksBinding(
    @JvmField val rootView: View,
    @JvmField val tracksList: MyRecyclerView,
    @JvmField val tracksPlaceholder: MyTextView,
    @JvmField val tracksPlaceholder2: MyTextView,
) : ViewBinding {
    /**
     * Because this is found in an initializer, building the class directly also resolves the
     * toolbar, with rootView already stored.
     */
    @JvmField val tracksToolbar: MaterialToolbar = rootView.requireViewById(R.id.tracks_toolbar)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTracksBinding {
            val root = inflater.inflate(R.layout.activity_tracks, null, false)
            return ActivityTracksBinding(
                root,
                root.requireViewById(R.id.tracks_list),
                root.requireViewById(R.id.tracks_placeholder),
                root.requireViewById(R.id.tracks_placeholder_2),
            )
        }
    }
}
