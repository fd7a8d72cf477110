// The bundled commons library's Context extension baseConfig, under its obfuscated name
package h7

import android.content.Context
import extensions.baseConfig

object u_2 {
    /** baseConfig: b = its preferences. */
    @JvmStatic
    fun h(context: Context) = BaseConfig(context.baseConfig.prefs)

    class BaseConfig(@JvmField val b: android.content.SharedPreferences)
}
