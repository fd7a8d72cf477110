/*
 * Asks the user to confirm removing a playlist, with a checkbox below the description. OK passes
 * the checkbox state to the callback, and Cancel calls nothing. The dialog is handed to
 * setupDialog from the constructor.
 */
package app.tagedit

import android.app.Activity
import app.viewbinding.CheckboxTextBinding
import com.simplemobiletools.musicplayer.R
import extensions.alertDialogBuilder
import extensions.setupDialog

/**
 * Message dialog that reports a boolean result when confirmed.
 */
class MessageDialog(
    activity: Activity,
    private val onResult: (Boolean) -> Unit,
) {

    private val binding: CheckboxTextBinding by lazy(LazyThreadSafetyMode.NONE) {
        CheckboxTextBinding.inflate(activity.layoutInflater)
    }

    init {
        binding.labelText.text = activity.getString(R.string.remove_playlist_description)

        // The checkbox is read when OK is clicked, so the callback gets its final state.
        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ ->
                onResult(binding.checkbox.isChecked)
            }
            .setNegativeButton(R.string.cancel, null)

        activity.setupDialog(
            view = binding.root,
            builder = builder,
            titleId = R.string.remove_playlist,
        )
    }
}
