/*
 * A function object handed to the older access request; it is told whether access was given.
 */
package extensions

import app.clicks.BaseActivity

/** Goes on after the access request of copyContent (SD card before Android 11): renames through the granted tree. */
class RenameFallbackCallback(
    private val activity: BaseActivity,
    private val oldPath: String,
    private val newPath: String,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // When access is refused, no rename is tried and the callback gets false.
        callback(granted && activity.renameDocument(oldPath, newPath))
    }
}
