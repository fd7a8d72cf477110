package library

import java.util.Comparator

class PlaylistComparator(private val sortFlags: Int) : Comparator<Playlist>
{
    override fun compare(a: Playlist, b: Playlist): Int
    {
        // Flag 1: sort by title, otherwise by track count
        val result = if ((sortFlags and 1) != 0)
        {
            // Comparison ignores case; unlike TrackComparator, "<unknown>" titles get no special
            // placement and sort alphabetically.
            val aLower = a.title.lowercase()
            val bLower = b.title.lowercase()
            aLower.compareTo(bLower)
        }
        else a.trackCount.compareTo(b.trackCount)
        
        // Flag 0x400: descending order
        return if ((sortFlags and 0x400) != 0) -1 * result
        else result
    }
    
}
