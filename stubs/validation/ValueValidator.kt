// DivKit ValueValidator, renamed copy (bundled with Yandex Mobile Ads)
package validation

fun interface ValueValidator {
    fun validate(value: Any?): Boolean
}
