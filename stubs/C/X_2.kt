// A Compose foundation value gathered between frames (e).
package C

class X_2 {
    @JvmField
    var e = 0f
}
