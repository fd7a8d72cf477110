// Stand-in for Compose foundation's fillMaxWidth() modifier (obfuscated in the first commit).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()
}
