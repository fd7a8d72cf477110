// Stands in for kotlinx.collections.immutable's toImmutableList under its obfuscated name.
package Na

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object a_2 {
    @JvmStatic
    fun <T> a(list: Iterable<T>): ImmutableList<T> = list.toImmutableList()
}
