/*
 * Routes row removal through DispatchRunnable kind 13, built with the positions and this adapter.
 * Selection, binding and the remover come unchanged from BaseMusicAdapter.
 */
package adapters

import app.runnables.DispatchRunnable
import com.simplemobiletools.commons.views.MyRecyclerView
import musicbase.BaseMusicActivity

/** A list whose rows may change meanwhile (an album's tracks): positions past its end are skipped. */
open class CheckedListAdapter(
    activity: BaseMusicActivity,
    items: ArrayList<*>,
    recyclerView: MyRecyclerView,
    itemClick: (Any?) -> Unit,
    remover: ((List<Any?>) -> Unit)? = null,
) : BaseMusicAdapter(activity, items, recyclerView, itemClick, remover) {
    override fun rowsRemoval(positions: ArrayList<Int>): Runnable = DispatchRunnable(13, positions, this)
}
