package app.data

/** An entry of the manage-entries screen, under the name its compiled pieces use. */
typealias Entry = models.ListEntry
