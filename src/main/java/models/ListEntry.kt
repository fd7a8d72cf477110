package models

/** One entry of the manage-entries screen: its [value], shown under its [name] when it has one. */
data class ListEntry(val id: Long, val name: String?, val value: String)
