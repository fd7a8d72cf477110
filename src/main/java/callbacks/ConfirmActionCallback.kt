/*
 * Forwards the user's yes or no, together with the stored path, to the activity's openTreePicker.
 */
package callbacks

import app.clicks.BaseActivity

/** Kind 3: the answer to the Android/data or obb access question; yes opens the folder picker on that folder. */
class ConfirmActionCallback(val kind: Int, val activity: BaseActivity, val path: String) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) = activity.openTreePicker(path, agreed)
}
