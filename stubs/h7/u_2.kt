// The bundled commons library's Context extensions (toasts, the blocked-number list, baseConfig), under their obfuscated names
package h7

import android.content.Context
import app.extensions.addBlockedNumber
import extensions.ContextExtensions
import extensions.baseConfig
import extensions.toast

object u_2 {
    @JvmStatic
    fun I(context: Context, id: Int, length: Int) = context.toast(id, length)

    @JvmStatic
    fun H(context: Context, exception: Exception) = ContextExtensions.showErrorToast(context, exception)

    @JvmStatic
    fun a(context: Context, number: String) = context.addBlockedNumber(number)

    /** baseConfig: b = its preferences. */
    @JvmStatic
    fun h(context: Context) = BaseConfig(context.baseConfig.prefs)

    class BaseConfig(@JvmField val b: android.content.SharedPreferences)
}
