// DivKit ListValidator (bundled with Yandex Mobile Ads)
package M8

fun interface f_2 {
    fun isValid(list: List<*>): Boolean
}
