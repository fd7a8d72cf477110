/*
 * Plain folder data with a title, a track count and a path, and no Room annotations.
 */
package library

data class Folder (
    @JvmField val title: String,
    @JvmField val trackCount: Int,
    @JvmField val path: String
)
