/*
 * Registers before loading because load clears its callbacks; registering afterwards would leave
 * this one unanswered.
 */
package ui

import state.StateTracker

/** Kind 1: reads the library, then calls [callback] with whether it was read. */
class LibraryTask(val kind: Int, val loader: StateTracker, val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        loader.whenReady(callback)
        loader.load()
    }
}
