// Stand-in for Compose UI's Modifier (obfuscated in the first commit): a Modifier with its companion, then() and its Node (c_2).
package d0

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

interface i_2 : Modifier {
    /** then */
    fun m(other: Modifier): i_2 = of(then(other))

    /** Node: kind sets (e_4 own, f of the chain below), child (h) and coordinator; b1() is its coroutine scope, f1()/g1() its attach and detach. */
    open class c_2 : Modifier.Node() {
        fun b1(): CoroutineScope = coroutineScope

        open fun f1() = Unit

        open fun g1() = Unit

        override fun onAttach() = f1()

        override fun onDetach() = g1()

        @JvmField
        var e_4 = 0

        @JvmField
        var f = 0

        @JvmField
        var h: c_2? = null

        @JvmField
        var coordinator: androidx.compose.ui.node.p_2? = null
    }

    object a_2 {
        @JvmField
        val c: i_2 = of(Modifier)
    }

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): i_2 = modifier as? i_2 ?: object : i_2, Modifier by modifier {}
    }
}
