// DivKit ListValidator, renamed copy (bundled with Yandex Mobile Ads)
package validation

fun interface ListValidator {
    fun isValid(list: MutableList<*>): Boolean
}
