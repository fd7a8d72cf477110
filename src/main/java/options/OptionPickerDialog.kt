/*
 * Builds and shows an AlertDialog with one text field as soon as it is constructed. OK passes the
 * field's text to callback; Cancel passes nothing.
 */
package options

import android.app.Activity
import android.widget.EditText
import com.simplemobiletools.commons.R

/** Asks the option's value, starting with [value]; OK hands it on. */
class OptionPickerDialog(activity: Activity, value: String?, val callback: (String) -> Unit) {
    init {
        // A null starting value shows an empty field.
        val field = EditText(activity).apply { setText(value.orEmpty()) }
        // The text is passed as typed, so it may be empty.
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setView(field)
            .setPositiveButton(R.string.ok) { _, _ -> callback(field.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
