// The bundled commons library's Context extensions (toasts, the blocked-number list), under their obfuscated names
package h7

import android.content.Context
import app.extensions.addBlockedNumber
import extensions.ContextExtensions
import extensions.toast

object u_2 {
    @JvmStatic
    fun I(context: Context, id: Int, length: Int) = context.toast(id, length)

    @JvmStatic
    fun H(context: Context, exception: Exception) = ContextExtensions.showErrorToast(context, exception)

    @JvmStatic
    fun a(context: Context, number: String) = context.addBlockedNumber(number)
}
