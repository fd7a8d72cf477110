// emoji2 FontRequestEmojiCompatConfig's FontRequestMetadataLoader: a = context, d = lock, f = executor, h = callback
package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import java.util.concurrent.Executor

class g_2 {
    class b_2(@JvmField val a: Context, private val request: FontRequest) {
        @JvmField
        val d = Any()
        @JvmField
        var f: Executor? = null
        @JvmField
        var h: d_2.i_2? = null

        /** load: reads the font's metadata on the executor */
        fun a(callback: d_2.i_2) {
            // Without an executor each load starts a fresh thread and f stays null; emoji2 creates
            // a background executor, keeps it and reuses it.
            synchronized(d) { h = callback }
            (f ?: Executor { Thread(it).start() }).execute(app.dispatch.TaskRunnable(this, 0))
        }

        /** retrieveFontInfo */
        fun d(): FontsContractCompat.FontInfo {
            val result = FontsContractCompat.fetchFonts(a, null, request)
            check(result.statusCode == FontsContractCompat.FontFamilyResult.STATUS_OK) { "fetchFonts failed (" + result.statusCode + ")" }
            return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
        }

        /** cleanUp */
        fun b() {
            synchronized(d) {
                h = null
                f = null
            }
        }
    }
}
