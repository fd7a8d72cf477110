/*
 * Asks for a whole number of minutes for the sleep timer and passes it to the callback on OK.
 * Input that is empty or not a valid Int is dropped, and no callback is made. The dialog reference
 * is kept only once setupDialog hands it over.
 */
package app.tagedit

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.viewbinding.TextInputDialogBinding
import com.simplemobiletools.musicplayer.R
import extensions.alertDialogBuilder
import extensions.setupDialog

/**
 * Dialog with a single text input whose hint starts with a capital letter.
 */
class TextHintDialog(
    private val activity: Activity,
    private val onSubmit: (Int) -> Unit,
) {

    private var dialog: AlertDialog? = null

    private val binding: TextInputDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        TextInputDialogBinding.inflate(activity.layoutInflater)
    }

    init {
        // For example, "minutes" becomes "Minutes"; only the first character changes.
        binding.inputLayout.hint = activity.getString(R.string.minutes).replaceFirstChar {
            it.uppercaseChar()
        }

        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ ->
                binding.inputLayout.editText?.text?.toString()?.toIntOrNull()?.let(onSubmit)
            }
            .setNegativeButton(R.string.cancel, null)

        activity.setupDialog(
            view = binding.root,
            builder = builder,
            titleId = R.string.sleep_timer,
            callback = { alertDialog -> dialog = alertDialog },
        )
    }
}
