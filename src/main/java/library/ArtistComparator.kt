package library

import java.util.Comparator

class ArtistComparator(private val sortFlags: Int) : Comparator<Artist>
{
    override fun compare(a: Artist, b: Artist): Int
    {
        // Flag 1: sort by title, flag 4: sort by album count, otherwise by track count
        val result = if ((sortFlags and 1) != 0)
        {
            // Lowercasing makes the order ignore case, so "abba" sorts before "Beck".
            val aLower = a.title.lowercase()
            val bLower = b.title.lowercase()
            // "<unknown>" sorts after real titles in ascending order; flag 0x400 moves it first.
            if (a.title == "<unknown>" && b.title != "<unknown>")  1
            else if (a.title != "<unknown>" && b.title == "<unknown>") -1
            else aLower.compareTo(bLower)
        }
        else if ((sortFlags and 4) != 0) a.albumCnt.compareTo(b.albumCnt)
        else a.trackCnt.compareTo(b.trackCnt)
    
        // Flag 0x400: descending order
        return if ((sortFlags and 0x400) != 0) -1 * result else result
    }
}
