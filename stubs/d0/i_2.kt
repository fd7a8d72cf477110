// Stand-in for Compose UI's Modifier (obfuscated in the first commit): a Modifier with its companion and then().
package d0

import androidx.compose.ui.Modifier

interface i_2 : Modifier {
    /** then */
    fun m(other: Modifier): i_2 = of(then(other))

    object a_2 {
        @JvmField
        val c: i_2 = of(Modifier)
    }

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): i_2 = modifier as? i_2 ?: object : i_2, Modifier by modifier {}
    }
}
