package app.commons.models

/** How a renamed file's name was built; NONE when nothing was renamed. */
enum class RenameFormat { NONE }
