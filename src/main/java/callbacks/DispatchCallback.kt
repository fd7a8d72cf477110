/*
 * Calls openTreePicker with the stored path once the dialog finishes.
 */
package callbacks

import app.clicks.BaseActivity

/** Kind 2: after the folder access dialog (Android 11+), opens the folder picker for the path. */
class DispatchCallback(val kind: Int, val activity: BaseActivity, val path: String) : () -> Unit {
    override fun invoke() = activity.openTreePicker(path)
}
