// A Compose runtime observer that is handed each member of a set.
package R

fun interface z_2 {
    fun s(value: Any?)
}
