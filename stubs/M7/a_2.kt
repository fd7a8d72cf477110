// DivKit's DivDataTag: b is the invalid tag.
package M7

data class a_2(val id: String) {
    companion object {
        @JvmField
        val b = a_2("")
    }
}
