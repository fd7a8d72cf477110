/*
 * Turns a row click into a choice. The target is cast to OptionsDialog, given the playlist's id
 * and then dismissed. The casts throw if target or argument are of other types.
 */
package app.commons.adapters

import android.view.View
import app.tagedit.OptionsDialog
import library.Playlist

/** Clicks on rows the merged runnables build; kind 3: a playlist of the playlist chooser, which it picks. */
class ClickDispatcher(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = target as OptionsDialog
        dialog.onSelected((argument as Playlist).id)
        dialog.dialog?.dismiss()
    }
}
