// emoji2 EmojiCompatInitializer's private BackgroundDefaultLoader: a = its context
package androidx.emoji2.text

import android.content.Context

class EmojiCompatInitializerInternals {
    class c_2(@JvmField val a: Context)
}
