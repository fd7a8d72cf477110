package adapters

import android.app.Activity
import com.simplemobiletools.commons.views.MyRecyclerView

/** The folders tab's list. */
class FoldersAdapter(activity: Activity, folders: ArrayList<*>, recyclerView: MyRecyclerView, itemClick: (Any?) -> Unit) :
    BaseMusicAdapter(activity, folders, recyclerView, itemClick)
