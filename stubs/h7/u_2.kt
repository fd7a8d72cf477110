// The bundled commons library's Context extensions (toasts, the blocked-number list), under their obfuscated names
package h7

import android.content.Context
import android.widget.Toast
import app.extensions.addBlockedNumber
import com.simplemobiletools.commons.R
import extensions.toast

object u_2 {
    @JvmStatic
    fun I(context: Context, id: Int, length: Int) = context.toast(id, length)

    /** Shows the exception's text. */
    @JvmStatic
    fun H(context: Context, exception: Exception) =
        context.toast(context.getString(R.string.an_error_occurred, exception.toString()), Toast.LENGTH_LONG)

    @JvmStatic
    fun a(context: Context, number: String) = context.addBlockedNumber(number)
}
