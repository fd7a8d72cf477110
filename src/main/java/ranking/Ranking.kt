/*
 * Entry comparisons follow score ascending, so a plain sort puts the lowest score first.
 */
package ranking

/** Ranked entries; a list of them is ordered by its best entry. */
class Ranking {
    class Entry(val score: Int) : Comparable<Entry> {
        override fun compareTo(other: Entry): Int = score.compareTo(other.score)
    }
}
