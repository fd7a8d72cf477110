/*
 * Orders values by a rule picked by type2. Each branch casts both arguments, so a collection
 * holding other types throws ClassCastException while sorting.
 */
package app.text.layout

import ranges.ValueRange
import ranking.Ranking
import java.io.File
import java.util.Collections

class SwitchComparator(
    val type2: Int
) : java.util.Comparator<Any> {

    override fun compare(obj1: Any, obj2: Any): Int {

        when (type2) {

            0 -> {
                // Shorter ranges come first: a range from 2 to 5 against one from 0 to 10 gives 3
                // - 10 = -7.
                obj1 as ValueRange<*, *>
                obj2 as ValueRange<*, *>
                // (obj1.end - obj1.start) - (obj2.end - obj2.start)
                return (obj1.end() as Number).toInt() - (obj1.start() as Number).toInt() - ((obj2.end() as Number).toInt() - (obj2.start() as Number).toInt())
            }

            // by file name, descending
            1 -> {
                obj1 as File; obj2 as File
                return obj2.name.compareTo(obj1.name)
            }

            2 -> {
                obj1 as com.applovin.exoplayer2.v_2
                obj2 as com.applovin.exoplayer2.v_2
                return com.applovin.exoplayer2.j.b_2.b(obj1, obj2)
            }

            // by the largest entry of each list
            3 -> {
                obj1 as List<Ranking.Entry>
                obj2 as List<Ranking.Entry>
                // Collections.max throws NoSuchElementException on an empty list, so both lists
                // need at least one entry.
                return Collections.max(obj1).compareTo(Collections.max(obj2))
            }

            else -> {
                obj1 as androidx.compose.ui.node.e_2; obj2 as androidx.compose.ui.node.e_2
                val e3 = obj1.B.o.A_3
                val e4 = obj2.B.o.A_3
                // Ties on A_3 are broken by comparing v().
                return if (e3 == e4) obj1.v().compareTo(obj2.v()) else e3.compareTo(e4)
            }
        }
    }
}
