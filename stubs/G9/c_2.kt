// PremiumHelper's Billing: its log (l) with debug (a) and error (c) lines.
package G9

import android.util.Log

class c_2 {
    private val log = Logger()

    fun l(): Logger = log

    class Logger {
        fun a(message: String) = Log.d("Billing", message)

        fun c(message: String) = Log.e("Billing", message)
    }
}
