// Kotlin text functions (StringsKt) under their obfuscated name
package La

object r_2 {
    @JvmStatic
    fun o0(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)

    /** trimEnd(char) */
    @JvmStatic
    fun W0(text: String, char: Char): String = text.trimEnd(char)
}
