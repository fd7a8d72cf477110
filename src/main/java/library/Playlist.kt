package library

data class Playlist(@JvmField var id: Int, @JvmField var title: String, @JvmField var trackCount: Int)
{
    /**
     * No-arg constructor gives id 0, an empty title and zero tracks.
     */
    constructor() : this(0, "", 0)
}
