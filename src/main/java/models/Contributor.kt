package models

/** A translation credit: the language's flag drawable, its name and its translators (string ids). */
data class Contributor(val iconId: Int, val labelId: Int, val contributorsId: Int)
