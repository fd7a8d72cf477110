/*
 * Final step of a tag-editor rename. A failure only shows the unknown-error toast and leaves the
 * track and the dialog as they were. A success sets the track's path and hands the tag saving,
 * with both paths, to a background runnable. It then tells the host that the track changed and
 * closes the dialog.
 */
package app.tagedit

import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.musicplayer.R
import extensions.toast
import helpers.FeatureFlags

/** The end of every rename route of the tag editor: on success the track moves to newPath and gets its tags saved. */
class RenameResultCallback(
    private val host: TrackEditor,
    private val oldPath: String,
    private val newPath: String,
    private val dialog: AlertDialog,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Returning early keeps the dialog open after the toast.
        if (!success) {
            host.activity.toast(R.string.unknown_error_occurred)
            return
        }
        val track = host.track
        // The path is set before the runnable and onTrackChanged receive the track, so both see
        // newPath while oldPath travels separately.
        track.path = newPath
        FeatureFlags.runInBackground(TrackRenameRunnable(host, newPath, track, oldPath))
        host.onTrackChanged(track)
        dialog.dismiss()
    }
}
