/*
 * Shows a one-button notice; OK only closes it, and nothing is reported back to the caller.
 */
package dialogs

import android.app.Activity
import com.simplemobiletools.commons.R

/** Says that no installed app offers the shared colour theme. */
class SharedThemeUnavailableDialog(activity: Activity) {
    init {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setMessage(R.string.shared_theme_unavailable)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
