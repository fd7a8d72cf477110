// Stands in for kotlin.text's String.startsWith(prefix, ignoreCase) under its obfuscated name.
package La

object o_2 {
    @JvmStatic
    fun n0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
