// Compose UI's Key equality, on key codes
package keyevents

object KeyComparer {
    @JvmStatic
    fun equal(first: Long, second: Long) = first == second
}
