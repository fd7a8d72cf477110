/*
 * Lets the user choose which tabs are shown, with each checkbox standing for one bit of the
 * show_tabs int in shared preferences. The boxes are filled from the stored mask. OK rebuilds the
 * mask from the checked boxes, saves it and passes it to the callback.
 */
package app.tagedit

import app.clicks.BaseActivity
import app.viewbinding.VisibleTabsBinding
import com.simplemobiletools.commons.views.MyAppCompatCheckbox
import com.simplemobiletools.musicplayer.R
import config.prefs
import constants.PrefsDefaults
import extensions.ViewUtils
import extensions.alertDialogBuilder
import extensions.setupDialog
import helpers.FeatureFlags
import java.util.LinkedHashMap

/**
 * Dialog that binds checkboxes to a single tabs bitmask stored under `show_tabs`.
 */
class VisibleTabsDialog(
    private val activity: BaseActivity,
    private val onTabsChanged: (newTabsMask: Int) -> Unit,
) {

    val binding: VisibleTabsBinding by lazy(LazyThreadSafetyMode.NONE) {
        VisibleTabsBinding.inflate(activity.layoutInflater)
    }

    /**
     * Keys are single-bit flags from 1 to 32; insertion order only fixes the order of iteration.
     */
    private val checkboxesByFlag: LinkedHashMap<Int, MyAppCompatCheckbox> = LinkedHashMap()

    init {
        checkboxesByFlag[1] = binding.tabCheckbox1
        checkboxesByFlag[2] = binding.manageVisibleTabsFolders
        checkboxesByFlag[4] = binding.tabCheckbox4
        checkboxesByFlag[8] = binding.tabCheckbox8
        checkboxesByFlag[16] = binding.tabCheckbox16
        checkboxesByFlag[32] = binding.tabCheckbox32

        // With folder tabs off, flag 2 has no box; the fold below keeps its stored bit.
        if (!FeatureFlags.isFolderTabsEnabled) {
            checkboxesByFlag.remove(2)
            ViewUtils.hide(binding.manageVisibleTabsFolders)
        }

        val prefs = activity.prefs
        val currentTabs = prefs.sharedPrefs.getInt("show_tabs", PrefsDefaults.DEFAULT_SHOW_TABS)

        // For example, a stored mask of 5 (1+4) checks the first and third boxes only.
        checkboxesByFlag.forEach { (flag, checkbox) ->
            checkbox.isChecked = ((currentTabs and flag) != 0)
        }

        val builder = activity.alertDialogBuilder()
            .setPositiveButton(R.string.ok) { _, _ ->
                val kept = if (FeatureFlags.isFolderTabsEnabled) 0 else currentTabs and 2
                val newFlags = checkboxesByFlag.entries.fold(kept) { acc, (flag, cb) ->
                    if (cb.isChecked) acc or flag else acc
                }
                // apply writes asynchronously, so the callback may run before the value reaches
                // disk.
                activity.prefs.sharedPrefs.edit().putInt("show_tabs", newFlags).apply()
                onTabsChanged(newFlags)
            }
            .setNegativeButton(R.string.cancel, null)

        activity.setupDialog(
            view = binding.root,
            builder = builder,
        )
    }
}
