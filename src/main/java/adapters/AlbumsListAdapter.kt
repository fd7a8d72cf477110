package adapters

import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.activities.AlbumsActivity

/** An artist's albums, each with its tracks. */
class AlbumsListAdapter(activity: AlbumsActivity, items: ArrayList<*>, recyclerView: MyRecyclerView, callback: (Any?) -> Unit) :
    BaseMusicAdapter(activity, items, recyclerView, callback)
