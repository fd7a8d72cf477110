// Stand-in for Compose foundation's BoxScope (obfuscated in the first commit); a() is matchParentSize().
package E

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

interface g_2 : BoxScope {
    fun a(): Modifier = Modifier.matchParentSize()

    companion object {
        @JvmStatic
        fun of(scope: BoxScope): g_2 = scope as? g_2 ?: object : g_2, BoxScope by scope {}
    }
}
