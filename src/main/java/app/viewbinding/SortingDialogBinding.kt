/*
 * Binds the sort dialog's two radio groups and the divider between them. inflate requires a
 * LinearLayout root and throws ClassCastException otherwise, then resolves each child by id.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import com.simplemobiletools.musicplayer.R

/** The views of the sort order dialog (layout dialog_sorting). */
class SortingDialogBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val sortingDialogRadioSorting: RadioGroup,
    @JvmField val sortingOrderDivider: View,
    @JvmField val sortingDialogRadioOrder: RadioGroup,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SortingDialogBinding {
            val root = inflater.inflate(R.layout.dialog_sorting, null, false) as LinearLayout
            // Each requireViewById throws when its id is missing, so a binding never holds a null
            // view.
            return SortingDialogBinding(
                root,
                root.requireViewById(R.id.sorting_dialog_radio_sorting),
                root.requireViewById(R.id.sorting_order_divider),
                root.requireViewById(R.id.sorting_dialog_radio_order),
            )
        }
    }
}
