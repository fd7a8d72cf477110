package library

import java.util.Comparator

class TrackComparator(private val sortFlags: Int) : Comparator<Track>
{
    /**
     * Only the first matching flag applies, checked as title, artist, duration, date added, then
     * year. With none set, track number decides.
     */
    override fun compare(a: Track, b: Track): Int
    {
        var result = 0
        
        // Flag 1: sort by title
        if ((sortFlags and 1) != 0)
        {
            // "<unknown>" sorts after real titles in ascending order; flag 0x400 negates the
            // result, so it then comes first.
            result =
                if (a.title == "<unknown>" && b.title != "<unknown>") 1
                else if (a.title != "<unknown>" && b.title == "<unknown>")  -1
                else a.title.lowercase().compareTo(b.title.lowercase())
        }
        // Flag 0x20: sort by artist
        else if ((sortFlags and 0x20) != 0)
        {
            result = if (a.artist == "<unknown>" && b.artist != "<unknown>") 1
                else if (a.artist != "<unknown>" && b.artist == "<unknown>") -1
                else a.artist.lowercase().compareTo(b.artist.lowercase())
        }
        // Flag 0x40: sort by duration
        else if ((sortFlags and 0x40) != 0)
        {
            result = a.duration.compareTo(b.duration)
        }
        // Flag 0x100: sort by date added
        else if ((sortFlags and 0x100) != 0)
        {
            result = a.dateAdded.compareTo(b.dateAdded)
        }
        // Flag 0x80: sort by year
        else if ((sortFlags and 0x80) != 0)
        {
            result = a.year.compareTo(b.year)
        }
        else
        {
            // Sort by track number by default
            result = a.trackNumber.compareTo(b.trackNumber)
        }
        
        // Flag 0x400: descending order
        if ((sortFlags and 0x400) != 0)
            // Flag 0x400 works with any key, so flags 0x401 sort titles Z to A.
            result *= -1
        
        return result
    }
}
