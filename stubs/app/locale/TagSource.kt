// Stand-in for Compose UI's platform locale (an obfuscated name in the first commit): a locale and its language tag.
package app.locale

import java.util.Locale

class TagSource(@JvmField val locale: Locale) {
    fun value(): String = locale.toLanguageTag()
}
