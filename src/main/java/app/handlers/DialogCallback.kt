/*
 * Casts target to OptionsDialog and stores the shown AlertDialog in its dialog field, where
 * CreationCallback later dismisses it.
 */
package app.handlers

import androidx.appcompat.app.AlertDialog
import app.tagedit.OptionsDialog

/** A dialog was shown; kind 5: the playlist chooser keeps it, to close it once a playlist is picked. */
class DialogCallback(val target: Any, val kind: Int) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        (target as OptionsDialog).dialog = dialog
    }
}
