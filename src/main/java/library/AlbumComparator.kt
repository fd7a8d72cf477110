/*
 * Compares albums by one key picked from sortFlags bits in a fixed order of precedence, falls back
 * to year when none is set, and then negates the result for descending order.
 */
package library

import java.util.Comparator

class AlbumComparator(private val sortFlags: Int) : Comparator<Album>
{
    override fun compare(a: Album, b: Album): Int
    {
        var result = 0
        // Flag 1: sort by title
        if ((sortFlags and 1) != 0)
        {
            // `<unknown>` titles sort after every known title: `<unknown>` against `Abbey` gives
            // 1. Two unknown titles fall through to the case-insensitive compare and give 0.
            result = if (a.title == "<unknown>" && b.title != "<unknown>") 1
            else if (a.title != "<unknown>" && b.title == "<unknown>") -1
            else a.title.lowercase().compareTo(b.title.lowercase())
        }
        // Flag 0x20: sort by artist
        else if ((sortFlags and 0x20) != 0)
        {
            // Artists follow the same rule of putting unknowns last.
            result = if (a.artist == "<unknown>" && b.artist != "<unknown>") 1 else
            if (a.artist != "<unknown>" && b.artist == "<unknown>")  -1
            else a.artist.lowercase().compareTo(b.artist.lowercase())
        }
        // Flag 0x100: sort by date added
        else if ((sortFlags and 0x100) != 0)
        {
            result = a.dateAdded.compareTo(b.dateAdded)
        }
        else
        {
            result = a.year.compareTo(b.year)
        }
        
        // Flag 0x400: descending order
        if ((sortFlags and 0x400) != 0)
            // Negating also moves unknowns: flags 0x401 put `<unknown>` titles first.
            result *= -1
        
        return result
    }
}
