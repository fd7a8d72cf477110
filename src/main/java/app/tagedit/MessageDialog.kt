package app.tagedit

import android.app.Activity
import app.viewbinding.CheckboxTextBinding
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
        binding.labelText.text = activity.getString(2131952835)

        val builder = activity.alertDialogBuilder()
            .setPositiveButton(2131952649) { _, _ ->
                onResult(binding.checkbox.isChecked)
            }
            .setNegativeButton(2131951874, null)

        activity.setupDialog(
            view = binding.root,
            builder = builder,
            titleId = 2131952834,
        )
    }
}
