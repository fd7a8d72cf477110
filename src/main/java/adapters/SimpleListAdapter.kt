/*
 * Gives the base list an ActionRunnable of kind 22, holding the positions and this adapter, as the
 * step that takes removed rows off the screen.
 */
package adapters

import app.runnables.ActionRunnable
import com.simplemobiletools.commons.views.MyRecyclerView
import musicbase.BaseMusicActivity

/** A plain list (the tracks tab): every selected row goes. */
open class SimpleListAdapter(
    activity: BaseMusicActivity,
    items: ArrayList<*>,
    recyclerView: MyRecyclerView,
    itemClick: (Any?) -> Unit,
    remover: ((List<Any?>) -> Unit)? = null,
) : BaseMusicAdapter(activity, items, recyclerView, itemClick, remover) {
    override fun rowsRemoval(positions: ArrayList<Int>): Runnable = ActionRunnable(22, positions, this)
}
