/*
 * A Comparator for sorting RadioItem lists by a key chosen once, at construction.
 */
package extensions

import models.RadioItem

/** Orders radio items by id (kind 1, the sleep-timer durations) or else by title. */
class RadioItemComparator(private val kind: Int) : Comparator<RadioItem> {
    /**
     * Title order uses String.compareTo, which is case-sensitive: "Zed" sorts before "apple".
     */
    override fun compare(first: RadioItem, second: RadioItem): Int =
        if (kind == 1) first.id.compareTo(second.id) else first.title.compareTo(second.title)
}
