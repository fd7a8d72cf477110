/*
 * A no-argument function object run when the SD card dialog closes; it opens the system folder
 * picker at the stored path.
 */
package extensions

import app.clicks.BaseActivity

/** Kind 0: after the SD card dialog, opens the folder picker on the card. */
class SafDialogCallback(val activity: BaseActivity, val path: String, val kind: Int) : () -> Unit {
    override fun invoke() = activity.openTreePicker(path)
}
