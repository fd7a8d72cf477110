/*
 * Builds the tag edit dialog from a layout, fills its fields from the track, and wires OK to a
 * RenameTrackAction. That action gets this editor, the trimmed field texts and the dialog. OK's
 * listener is attached to the button only after the dialog exists, replacing the builder's null
 * one, so a tap does not close the dialog by itself.
 */
package app.tagedit

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.clicks.BaseActivity
import com.simplemobiletools.musicplayer.R
import extensions.alertDialogBuilder
import extensions.setupDialog
import library.Track

/**
 * The tag editor of a track: title, artist, album and file name. OK hands them to RenameTrackAction,
 * which closes the dialog once they are saved.
 */
class TrackEditor(
    @JvmField val activity: BaseActivity,
    @JvmField val track: Track,
    @JvmField val onTrackChanged: (Track) -> Unit,
) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_rename_song, null, false)
        val title = view.requireViewById<EditText>(R.id.rename_song_title)
        val artist = view.requireViewById<EditText>(R.id.rename_song_artist)
        val album = view.requireViewById<EditText>(R.id.rename_song_album)
        val filename = view.requireViewById<EditText>(R.id.rename_song_filename)
        val extension = view.requireViewById<EditText>(R.id.rename_song_extension)
        // Only the last path segment is split: for /a/b.c.mp3 the filename field gets b.c and the
        // extension field gets mp3; a name without a dot goes whole into the filename field.
        val name = track.path.substringAfterLast('/')
        title.setText(track.title)
        artist.setText(track.artist)
        album.setText(track.album)
        filename.setText(name.substringBeforeLast('.'))
        extension.setText(name.substringAfterLast('.', ""))

        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
        activity.setupDialog(view, builder, R.string.rename_song) { dialog ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Artist comes before title in RenameTrackAction's arguments, and every text is
                // trimmed first.
                RenameTrackAction(
                    this,
                    artist.text.toString().trim(),
                    title.text.toString().trim(),
                    album.text.toString().trim(),
                    filename.text.toString().trim(),
                    extension.text.toString().trim(),
                    dialog,
                ).invoke()
            }
        }
    }
}
