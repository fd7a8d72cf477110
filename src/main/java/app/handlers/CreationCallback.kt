/*
 * Playlist-chooser callback: it casts target to OptionsDialog, selects the new id, then closes the
 * chooser's dialog if one was stored.
 */
package app.handlers

import app.tagedit.OptionsDialog

/** Something was created; kind 3: a new playlist in the playlist chooser, which picks it. */
class CreationCallback(val target: Any, val kind: Int) : (Int) -> Unit {
    override fun invoke(id: Int) {
        val dialog = target as OptionsDialog
        dialog.onSelected(id)
        dialog.dialog?.dismiss()
    }
}
