package models

/** A colour theme offered on the customization screen: its name and its four colours. */
data class ThemeEntry(
    val label: String,
    val textColor: Int,
    val backgroundColor: Int,
    val primaryColor: Int,
    val appIconColor: Int,
)
