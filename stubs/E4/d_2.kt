// Google datatransport Priority (analytics SDK stand-in)
package E4

enum class d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
