// A bundled library's list provider under an obfuscated name
package T5

fun interface a_2 {
    fun a(): List<*>
}
