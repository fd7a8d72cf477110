// emoji2 DefaultEmojiCompatConfig.create: the system's emoji font provider as a config, or null without one
package androidx.emoji2.text

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.provider.FontRequest

object a_2 {
    class Config(@JvmField val a: g_2.b_2)

    @JvmStatic
    fun a(context: Context): Config? {
        val provider = context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .map { it.providerInfo }
            .firstOrNull { it != null && it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 } ?: return null
        /**
         * A provider package that cannot be found throws here; emoji2's default config factory
         * logs that case and returns null instead.
         */
        val signatures = context.packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures
            ?.map { it.toByteArray() } ?: return null
        val request = FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", listOf(signatures))
        return Config(g_2.b_2(context, request))
    }
}
