package app.commons.models

/** A file or folder the file picker lists. */
data class FileDirItem(val path: String, val name: String, val isDirectory: Boolean)
