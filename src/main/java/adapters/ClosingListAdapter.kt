/*
 * Makes its row removal a DispatchRunnable of kind 14 that carries the positions and this adapter.
 * BaseMusicAdapter posts it to the UI thread after the remover ran. Everything else is inherited.
 */
package adapters

import app.runnables.DispatchRunnable
import com.simplemobiletools.commons.views.MyRecyclerView
import musicbase.BaseMusicActivity

/** The list of a screen of its own (a playlist's tracks): the screen closes when its last row goes. */
open class ClosingListAdapter(
    activity: BaseMusicActivity,
    items: ArrayList<*>,
    recyclerView: MyRecyclerView,
    itemClick: (Any?) -> Unit,
    remover: ((List<Any?>) -> Unit)? = null,
) : BaseMusicAdapter(activity, items, recyclerView, itemClick, remover) {
    override fun rowsRemoval(positions: ArrayList<Int>): Runnable = DispatchRunnable(14, positions, this)
}
