package adapters

import android.app.Activity
import callbacks.ListItemsCallback
import com.simplemobiletools.commons.views.MyRecyclerView

/** The rows of an album's screen: its header, then its tracks. */
class ListItemsAdapter(activity: Activity, items: ArrayList<*>, recyclerView: MyRecyclerView, callback: ListItemsCallback) :
    BaseMusicAdapter(activity, items, recyclerView, callback)
