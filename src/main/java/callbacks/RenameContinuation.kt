/*
 * Turns the access answer into the rename's outcome and hands it to the stored callback.
 */
package callbacks

import app.clicks.BaseActivity
import extensions.renameDocument

/** Goes on after the user answered the folder access request of handlePathAccess: renames through the granted folder. */
class RenameContinuation(
    private val activity: BaseActivity,
    private val callback: (Boolean) -> Unit,
    private val oldPath: String,
    private val newPath: String,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // renameDocument runs only when access was granted. Either way the callback gets exactly
        // one result, false on denial or on a failed rename.
        callback(granted && activity.renameDocument(oldPath, newPath))
    }
}
