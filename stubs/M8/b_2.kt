// Stands in for a DivKit (Yandex Mobile Ads) validator's shared instance.
package M8

class b_2 private constructor() {
    companion object {
        @JvmField val a = b_2()
    }
}
