/*
 * Builds one radio button per item in a scrollable group. A tap on any button, even the checked
 * one, dismisses the dialog and passes that item's value on.
 */
package dialogs

import android.app.Activity
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.views.MyCompatRadioButton
import extensions.alertDialogBuilder
import extensions.setupDialog
import models.RadioItem

/** A list of choices with the one of [checkedId] checked; picking one closes the dialog and hands its value to [callback]. */
class RadioGroupDialog(
    val activity: Activity,
    val items: ArrayList<RadioItem>,
    checkedId: Int,
    val callback: (Any) -> Unit,
) {
    /**
     * Null until setupDialog shows the dialog.
     */
    var dialog: AlertDialog? = null

    init {
        val group = RadioGroup(activity)
        items.forEachIndexed { index, item ->
            val button = MyCompatRadioButton(activity)
            // Item ids may be -1 (no view id), so the buttons are numbered by position.
            button.id = index + 1
            button.text = item.title
            // A checkedId that no item has leaves every button unchecked.
            button.isChecked = item.id == checkedId
            button.setOnClickListener {
                // The dialog closes before the callback runs.
                dialog?.dismiss()
                callback(item.value)
            }
            group.addView(button)
        }
        // The ScrollView lets long lists scroll inside the dialog.
        val view = ScrollView(activity)
        view.addView(group)
        activity.setupDialog(view, activity.alertDialogBuilder()) { dialog = it }
    }
}
