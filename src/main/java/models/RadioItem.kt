package models

/** One choice of a RadioGroupDialog: its id, its label and the value handed back when it is picked. */
data class RadioItem(val id: Int, val title: String, val value: Any = id)
