/*
 * Shows a radio list of sort keys and an ascending or descending pair, preselected from the
 * incoming flags. On OK it passes one combined int to the callback, and Cancel passes nothing.
 * Each key button's view id is its own flag, so the checked id can be or-ed with the order bit
 * directly.
 */
package app.tagedit

import android.app.Activity
import app.viewbinding.SortingDialogBinding
import com.simplemobiletools.commons.views.MyCompatRadioButton
import com.simplemobiletools.musicplayer.R
import extensions.alertDialogBuilder
import extensions.setupDialog

/**
 * The sort order of a track list: the key (the radio ids are the sort flags of TrackComparator) and
 * ascending or descending (flag 0x400). OK hands the flags to the callback.
 */
class SortOrderDialog(
    val activity: Activity,
    sorting: Int,
    private val callback: (Int) -> Unit,
) {
    val binding: SortingDialogBinding = SortingDialogBinding.inflate(activity.layoutInflater)

    init {
        // List order matters: when sorting has several key bits set, the first match in this list
        // is the one preselected.
        val keys = listOf(1 to R.string.title, 0x20 to R.string.artist, 0x40 to R.string.duration, 0x100 to R.string.date_added, 0x80 to R.string.year)
        for ((flag, label) in keys) {
            val button = MyCompatRadioButton(activity)
            button.id = flag
            button.setText(label)
            binding.sortingDialogRadioSorting.addView(button)
        }
        // The listener is set before the first check, so the preselection below already reaches
        // it.
        binding.sortingDialogRadioSorting.setOnCheckedChangeListener(SortOrderCheckListener(this))
        // Example: 0x440 misses 1 and 0x20 and matches 0x40, so duration is checked; with no key
        // bit set, title (1) is checked.
        binding.sortingDialogRadioSorting.check(keys.firstOrNull { sorting and it.first != 0 }?.first ?: 1)
        val descending = sorting and 0x400 != 0
        binding.sortingDialogRadioOrder.check(if (descending) R.id.sorting_dialog_radio_descending else R.id.sorting_dialog_radio_ascending)

        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ ->
                val order = if (binding.sortingDialogRadioOrder.checkedRadioButtonId == R.id.sorting_dialog_radio_descending) 0x400 else 0
                // Artist descending gives 0x20 or 0x400 = 0x420.
                callback(binding.sortingDialogRadioSorting.checkedRadioButtonId or order)
            }
            .setNegativeButton(R.string.cancel, null)
        activity.setupDialog(binding.root, builder, R.string.sort_by)
    }
}
