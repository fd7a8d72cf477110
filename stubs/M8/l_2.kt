// DivKit ValueValidator (bundled with Yandex Mobile Ads)
package M8

fun interface l_2<T> {
    fun h(value: T): Boolean
}
