// Guava Lists.transform
package E5

import com.google.common.base.Function
import com.google.common.collect.Lists

object I_2 {
    /**
     * Takes the function first, unlike Guava's Lists.transform, which takes the list first.
     */
    @JvmStatic
    fun <F, T> b(function: Function<in F, out T>, list: List<F>): List<T> = Lists.transform(list, function)
}
