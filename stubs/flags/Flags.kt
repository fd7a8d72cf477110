// A bundled library's flag values: set stores a value for a flag
package flags

class Flags {
    @JvmField
    val values = HashMap<Flag?, Int>()

    fun set(flag: Flag?, value: Int) {
        values[flag] = value
    }
}
