package adapters

import android.app.Activity
import callbacks.TracksCallback
import com.simplemobiletools.commons.views.MyRecyclerView
import library.Playlist

/** The tracks of one playlist, folder or genre. */
class TracksAdapter(
    activity: Activity,
    recyclerView: MyRecyclerView,
    @JvmField val listType: Int,
    @JvmField val listLabel: String,
    @JvmField val playlist: Playlist?,
    tracks: ArrayList<*>,
    callback: TracksCallback
) : BaseMusicAdapter(activity, tracks, recyclerView, callback)
