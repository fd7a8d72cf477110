package app.model

/** One choice of an option list. */
class OptionItem(val title: String, val selected: Boolean)
