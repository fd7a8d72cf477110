/*
 * Offers one radio button per storage root, with the current one checked, and leaves each button's
 * action to its own listener, which gets this dialog object.
 */
package dialogs

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.clicks.ActionClickListener
import app.clicks.BaseActivity
import app.clicks.DialogClickListener
import app.clicks.MultiClickListener
import com.simplemobiletools.commons.R
import extensions.alertDialogBuilder
import extensions.internalStoragePath
import extensions.sdCardPath
import extensions.setupDialog

/** Picks the storage to browse: internal, the SD card (once its folder is granted) or the root; the callback gets its path. */
class StoragePickerDialog(val activity: BaseActivity, currentPath: String, showRoot: Boolean, val callback: (String) -> Unit) {
    var dialog: AlertDialog? = null

    init {
        val group = RadioGroup(activity)
        // RadioGroup tracks its checked button by id, so each button gets a unique generated one.
        fun option(label: Int, checked: Boolean, listener: View.OnClickListener) = group.addView(RadioButton(activity).apply {
            id = View.generateViewId()
            setText(label)
            isChecked = checked
            setOnClickListener(listener)
        })
        val sdCard = activity.sdCardPath
        // This is a prefix match: when the internal path is "/storage/emulated/0",
        // "/storage/emulated/0/Music" checks internal.
        option(R.string.internal, currentPath.startsWith(activity.internalStoragePath), DialogClickListener(this, 3))
        // An empty sdCardPath means there is no SD card, so no button is added.
        if (sdCard.isNotEmpty()) {
            option(R.string.sd_card, currentPath.startsWith(sdCard), MultiClickListener(this, 4))
        }
        if (showRoot) {
            // Root is checked only for exactly "/".
            option(R.string.root, currentPath == "/", ActionClickListener(this, 3))
        }
        activity.setupDialog(group, activity.alertDialogBuilder(), R.string.select_storage) { dialog = it }
    }
}
