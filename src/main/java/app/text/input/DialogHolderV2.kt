/*
 * Lets listeners made before the dialog reach it through a mutable field.
 */
package app.text.input

import androidx.appcompat.app.AlertDialog

/** A dialog's holder, set once the dialog has been built. */
class DialogHolderV2 {
    var dialog: AlertDialog? = null
}
