/*
 * Applies the edited artist, title and album to the host's track, then renames its file to the
 * chosen name and extension in the same folder. If the path is unchanged, a background runnable
 * does the update, and the change is reported and the dialog dismissed at once. Otherwise, when
 * legacy storage is not in use, a rename route is picked by path kind, and each route reports
 * through one shared RenameResultCallback.
 */
package app.tagedit

import android.provider.MediaStore


import androidx.appcompat.app.AlertDialog
import callbacks.RenameContinuation

import extensions.ContentHelper
import extensions.PathUtils
import extensions.RenameCallback
import extensions.RenameFallbackCallback
import extensions.StorageHelper
import extensions.renameFile

import helpers.FeatureFlags

import java.io.File

class RenameTrackAction(
    val host: TrackEditor,
    val artist: String,
    val title: String,
    val album: String,
    val filename: String,
    val fileExtension: String,
    val alertDialog: AlertDialog
) : Function0<Unit> {
    override fun invoke() {
        val listener = this.host
        val newTrack = listener.track
        // Tags are set before the paths are compared, so the track carries them on every route.
        newTrack.artist = this.artist
        newTrack.title = this.title
        newTrack.album = this.album
        val oldPath = newTrack.path
        // For example, if parentDir gives "/music", filename "b" and extension "flac" produce
        // "/music/b.flac".
        val newPath = PathUtils.parentDir(oldPath) + '/' + filename + '.' + fileExtension
        if (oldPath == newPath) {
            FeatureFlags.runInBackground(
                TrackRenameRunnable(listener, newPath, newTrack, oldPath)
            )
            listener.onTrackChanged.invoke(newTrack)
            alertDialog.dismiss()
            return
        }
        // On legacy storage nothing further runs here, and the dialog stays open.
        if (!FeatureFlags.isLegacyStorage()) {
            val callback = RenameResultCallback(
                listener,
                oldPath,
                newPath,
                alertDialog
            )
            val base = listener.activity
            if (StorageHelper.isAppOwned(base, oldPath)) {
                base.handlePathAccess(
                    oldPath,
                    RenameContinuation(base, callback, oldPath, newPath, 1)
                )
            } else if (ContentHelper.isContentUri(base, oldPath)) {
                // The direct rename runs only when manage-media is supported and granted, the path
                // is not a directory and the file is writable; any failed check falls back to
                // renameContent.
                if (!FeatureFlags.supportsManageMedia() || !MediaStore.canManageMedia(
                        base
                    ) || File(oldPath).isDirectory || !StorageHelper.canWriteFile(
                        base,
                        oldPath
                    )
                ) {
                    base.renameContent(
                        oldPath,
                        RenameCallback(
                            base,
                            oldPath,
                            newPath,
                            callback,
                            0
                        )
                    )
                } else {
                    base.renameFile(
                        oldPath,
                        newPath,
                        callback
                    )
                }
            } else if (StorageHelper.isExistingPath(base, newPath)) {
                // When the target path already exists, the copy route with a fallback callback is
                // used instead of a plain rename.
                base.copyContent(
                    newPath,
                    RenameFallbackCallback(
                        base,
                        oldPath,
                        newPath,
                        callback
                    )
                )
            } else {
                base.renameFile(oldPath, newPath, callback)
            }
        }
    }
}
