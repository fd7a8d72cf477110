/*
 * Hands row removal to the tasks package's DispatchRunnable, kind 15, with the positions and this
 * adapter. Selection and row binding stay as BaseMusicAdapter has them.
 */
package adapters

import com.simplemobiletools.commons.views.MyRecyclerView
import musicbase.BaseMusicActivity

/** The list of a tab page (genres): the removed rows go through case 15. */
class ItemsAdapter(
    activity: BaseMusicActivity,
    items: ArrayList<*>,
    recyclerView: MyRecyclerView,
    itemClick: (Any?) -> Unit,
    remover: ((List<Any?>) -> Unit)? = null,
) : BaseMusicAdapter(activity, items, recyclerView, itemClick, remover) {
    override fun rowsRemoval(positions: ArrayList<Int>) = app.tasks.DispatchRunnable(15, positions, this)
}
