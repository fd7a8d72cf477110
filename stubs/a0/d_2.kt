// Stand-in for Compose runtime's SaveableStateHolderImpl (obfuscated in the first commit): keeps the saved state of content by key.
package a0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

class d_2(private val holder: SaveableStateHolder) {
    /** SaveableStateProvider */
    @Composable
    fun e(key: Any?, content: Z.a_2) = holder.SaveableStateProvider(key as Any) { content(R.i_2(currentComposer), 0) }
}
