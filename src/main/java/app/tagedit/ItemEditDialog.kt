/*
 * Shows a dialog to create a playlist or rename one. The constructor inflates and checks the
 * layout, puts the item's current title in the input and builds the dialog. The OK button saves
 * the trimmed title on a background thread. It then reports the stored id and dismisses the dialog
 * on the UI thread.
 */
package app.tagedit

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.ui.foundation.ViewFinder
import app.viewbinding.TextInputEditBinding
import com.google.android.material.textfield.TextInputEditText
import com.simplemobiletools.commons.views.MyTextInputLayout
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.alertDialogBuilder
import extensions.setupDialog
import helpers.FeatureFlags
import library.Playlist

/**
 * Dialog for entering an item's title; starts from an empty item when none is given.
 */
class ItemEditDialog(
    private val activity: Activity,
    item: Playlist?,
    private val onConfirm: (Int) -> Unit,
) {

    /**
     * This is fixed before init replaces a null item, so it still tells create from rename after
     * the replacement.
     */
    private val isNew: Boolean = item == null
    private var item: Playlist? = item

    /**
     * The layout is inflated once, on first access. It throws if either required view is missing,
     * and names the first one that is absent.
     */
    private val bindingHolder: Lazy<TextInputEditBinding> = lazy(LazyThreadSafetyMode.NONE) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_new_playlist, null, false)
        val layout = view as LinearLayout
        // Id of the first child view that could not be found
        var missingId = R.id.new_playlist_hint
        // The hint layout is only checked for presence and is not kept in the binding.
        if ((ViewFinder.findChildView(R.id.new_playlist_hint, view) as MyTextInputLayout?) != null) {
            missingId = R.id.new_playlist_title
            val text = ViewFinder.findChildView(R.id.new_playlist_title, view) as TextInputEditText?
            if (text != null) {
                return@lazy TextInputEditBinding(layout, text)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    init {
        if (this.item == null) {
            // A new item gets id 0 until the database gives it one.
            this.item = Playlist(id = 0, title = "", trackCount = 0)
        }
        val initialTitle = this.item!!.title
        bindingHolder.value.inputEdit.setText(initialTitle)

        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)

        val titleRes = if (isNew) R.string.create_new_playlist else R.string.rename_playlist

        // The OK listener is set on the button itself instead of through the builder, so a click
        // does not close the dialog by default. The dialog closes only in the UI-thread step after
        // the save.
        activity.setupDialog(
            view = bindingHolder.value.root,
            builder = builder,
            titleId = titleRes,
            callback = { alertDialog ->
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val stored = this.item!!
                    // For example, "  Rock " is saved as "Rock".
                    stored.title = bindingHolder.value.inputEdit.text.toString().trim()
                    // The item is stored (a new one gets its id) before its id is passed on.
                    FeatureFlags.runInBackground {
                        // The DAO's Long result is narrowed to Int and written back onto the item.
                        stored.id = SongsDatabase.getInstance(activity).getPlaylistsDao().insert(stored).toInt()
                        // The callback and dismiss run on the UI thread because they touch the
                        // dialog and the caller's state.
                        activity.runOnUiThread {
                            onConfirm(stored.id)
                            alertDialog.dismiss()
                        }
                    }
                }
            },
        )
    }
}
