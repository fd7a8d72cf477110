package adapters

import android.app.Activity
import com.simplemobiletools.commons.views.MyRecyclerView
import library.Playlist

/** The playlists tab's list. */
class PlaylistsAdapter(activity: Activity, playlists: ArrayList<Playlist>, recyclerView: MyRecyclerView, itemClick: (Any?) -> Unit) :
    BaseMusicAdapter(activity, playlists, recyclerView, itemClick) {
    @Suppress("UNCHECKED_CAST")
    val playlists: ArrayList<Playlist>
        get() = items as ArrayList<Playlist>
}
