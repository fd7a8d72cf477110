// kotlinx.serialization's SerialDescriptor: element count (e), element names (f) and annotations (g).
package cb

interface e_2 {
    fun e(): Int

    fun f(index: Int): String

    fun g(index: Int): List<Annotation>
}
