package models

/** An entry of the system's blocked-number list. */
data class BlockedNumber(val id: Long, val number: String)
