/*
 * A function object handed to an access request; it is told whether access was given.
 */
package extensions

import app.clicks.BaseActivity

/** Goes on after the access request of renameContent (SD card, Android 11+): renames through the granted tree. */
class RenameCallback(
    private val activity: BaseActivity,
    private val oldPath: String,
    private val newPath: String,
    private val callback: (Boolean) -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A refused grant skips the rename and reports false; otherwise the callback gets
        // renameDocument's result.
        callback(granted && activity.renameDocument(oldPath, newPath))
    }
}
