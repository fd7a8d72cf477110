// Guava ImmutableList: copyOf, of and its Builder
package E5

import com.google.common.collect.ImmutableList

object A_2 {
    @JvmStatic
    fun <E> q(elements: Collection<E>): ImmutableList<E> = ImmutableList.copyOf(elements)

    /** of(element), which rejects null */
    @JvmStatic
    fun <E> v(element: E?): ImmutableList<E> = ImmutableList.of(element!!)

    /** Builder: c = add, h = build */
    class a_2<E> {
        private val builder = ImmutableList.builder<E>()

        fun c(element: E) = apply { builder.add(element) }

        fun h(): ImmutableList<E> = builder.build()
    }
}
