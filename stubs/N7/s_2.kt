// Stands in for a bundled library's on/off callback.
package N7

class s_2 {
    fun interface a_2 {
        fun a(enabled: Boolean)
    }
}
