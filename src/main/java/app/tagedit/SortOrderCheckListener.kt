package app.tagedit

import android.widget.RadioGroup

import extensions.ViewUtils

class SortOrderCheckListener(
    val fragment: SortOrderDialog
): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        radioGroup: RadioGroup,
        selectedId: Int
    ) {
        // The order options are hidden while the item with id 128 is checked
        ViewUtils.setVisibleIf(fragment.binding.sortingOrderDivider, selectedId != 128)
        // The divider and the order group use the same test, so they always show and hide
        // together.
        ViewUtils.setVisibleIf(fragment.binding.sortingDialogRadioOrder, selectedId != 128)
    }
}
