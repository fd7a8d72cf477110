package app.model

/** A row of a selectable list: its id and the name it shows. */
open class ListItem(val id: Long, val name: String)
