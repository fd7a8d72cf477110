// androidx.core TypefaceCompat: a typeface from fetched font info
package graphics

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

object TypefaceFactory {
    @JvmField
    val impl = Impl()

    class Impl {
        // Passes no cancellation signal, unlike TypefaceCompat's own parameter.
        fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
