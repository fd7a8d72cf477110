/*
 * A list item that holds nothing but a title string.
 */
package library

data class AlbumSection(@JvmField val title: String) : ListItem()
