/*
 * Mutable state shared by the code that shows a picker and by its listeners; the callback may be
 * null.
 */
package app.text.input

import androidx.appcompat.app.AlertDialog

/** A picker dialog: its dialog, whether it shows, and who gets the picked index. */
class DialogHolder(var callback: ((Int) -> Unit)? = null) {
    var visible = false
    var dismissed = false // its dimmed background was removed
    var dialog: AlertDialog? = null
}
