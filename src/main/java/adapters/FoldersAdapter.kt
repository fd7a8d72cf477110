package adapters

import com.simplemobiletools.commons.views.MyRecyclerView
import musicbase.BaseMusicActivity

/** The folders tab's list. */
class FoldersAdapter(activity: BaseMusicActivity, folders: ArrayList<*>, recyclerView: MyRecyclerView, itemClick: (Any?) -> Unit) :
    BaseMusicAdapter(activity, folders, recyclerView, itemClick)
