/*
 * Gives an adapter a function object that a finished background job can call. invoke hops to the
 * activity's UI thread before touching the adapter or its selection.
 */
package adapters

/** What an adapter does once a job on its selection is done: kind 2 removes the selected rows, other kinds end the selection. */
class AdapterAction(val adapter: BaseMusicAdapter, val kind: Int) : () -> Unit {
    override fun invoke() {
        adapter.activity.runOnUiThread {
            if (kind == 2) {
                // A copy of the positions is handed over, so clearing the selection during removal
                // leaves the list being removed intact.
                adapter.rowsRemoval(ArrayList(adapter.selectedPositions)).run()
            } else {
                adapter.finishSelection()
            }
        }
    }
}
