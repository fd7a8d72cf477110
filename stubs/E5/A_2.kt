// Guava ImmutableList.copyOf
package E5

import com.google.common.collect.ImmutableList

object A_2 {
    @JvmStatic
    fun <E> q(elements: Collection<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}
