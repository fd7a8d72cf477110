// The bundled commons library's key of a calendar source, by its name.
package K1

data class a_2(@JvmField val name: String)
