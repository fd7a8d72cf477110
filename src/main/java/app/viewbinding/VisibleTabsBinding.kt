/*
 * Binds the checkboxes of the visible-tabs dialog. inflate reads the layout with no parent,
 * requires a LinearLayout root and resolves each checkbox by id in constructor order. A missing id
 * or a different root type throws before the binding exists.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.simplemobiletools.commons.views.MyAppCompatCheckbox
import com.simplemobiletools.musicplayer.R

/** The views of the visible-tabs dialog (layout dialog_manage_visible_tabs); each checkbox is named after its tab flag. */
class VisibleTabsBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val tabCheckbox1: MyAppCompatCheckbox,
    @JvmField val manageVisibleTabsFolders: MyAppCompatCheckbox,
    @JvmField val tabCheckbox4: MyAppCompatCheckbox,
    @JvmField val tabCheckbox8: MyAppCompatCheckbox,
    @JvmField val tabCheckbox16: MyAppCompatCheckbox,
    @JvmField val tabCheckbox32: MyAppCompatCheckbox,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): VisibleTabsBinding {
            val root = inflater.inflate(R.layout.dialog_manage_visible_tabs, null, false) as LinearLayout
            // The argument order must match the constructor. Swapping two ids here would still
            // compile, because every checkbox has the same type, but would bind the wrong
            // checkbox.
            return VisibleTabsBinding(
                root,
                root.requireViewById(R.id.tab_checkbox_1),
                root.requireViewById(R.id.manage_visible_tabs_folders),
                root.requireViewById(R.id.tab_checkbox_4),
                root.requireViewById(R.id.tab_checkbox_8),
                root.requireViewById(R.id.tab_checkbox_16),
                root.requireViewById(R.id.tab_checkbox_32),
            )
        }
    }
}
