// media3 SessionCommands: the custom command codes a controller may send
package androidx.media3.session

class a2_2(@JvmField val codes: Set<Int>) {
    companion object {
        @JvmField
        val b = a2_2(emptySet())
    }
}
