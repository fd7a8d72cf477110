package app.text.input

/** A contact group: its id, title and how many contacts it holds. */
data class ContactItem(val id: Long, val name: String, val contactsCount: Int)
