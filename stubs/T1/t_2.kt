// media3 PlaybackParameters under an obfuscated name: a = speed, b = pitch; e and f their bundle keys
package T1

class t_2(@JvmField val a: Float, @JvmField val b: Float) {
    companion object {
        @JvmField val e = "0"
        @JvmField val f = "1"
    }
}
