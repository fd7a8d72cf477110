package library

import java.util.Comparator

class FolderComparator(private val sortFlags: Int) : Comparator<Folder>
{
    override fun compare(a: Folder, b: Folder): Int
    {
        // Flag 1: sort by title, otherwise by track count
        val result = if ((sortFlags and 1) != 0)
        {
            // Comparison ignores case, so "Rock" and "rock" compare equal. "<unknown>" gets no
            // special placement here.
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
