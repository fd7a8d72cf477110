package library

import java.util.Comparator

class GenreComparator(private val sortFlags: Int) : Comparator<Genre>
{
    override fun compare(a: Genre, b: Genre): Int
    {
        // Flag 1: sort by title, otherwise by track count
        val result = if ((sortFlags and 1) != 0)
        {
            // Titles differing only in case compare equal and keep their input order under a
            // stable sort such as sortWith.
            val aLower = a.title.lowercase()
            val bLower = b.title.lowercase()
            aLower.compareTo(bLower)
        }
        else a.trackCnt.compareTo(b.trackCnt)
        
        // Flag 0x400: descending order
        return if ((sortFlags and 0x400) != 0) -1 * result
        else result
    }
}
