// Stand-in for Material 3's TextButton (obfuscated in the first commit), in source form and in compiled form (with a compiled content lambda).
package P

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object V_2 {
    @Composable
    fun b(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = TextButton(onClick, content = content)

    /**
     * shape, colors, elevation, border, contentPadding and interactionSource are dropped, so
     * TextButton's own defaults always apply.
     */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: R.i_2, changed: Int, default: Int,
    ) = composer.call {
        // Bit 2 of the defaults mask leaves enabled at its default (true)
        TextButton(onClick, modifier ?: Modifier, enabled || default and 4 != 0) {
            @Suppress("UNCHECKED_CAST")
            (content as (Any?, Any?, Any?) -> Any?)(this, R.i_2(currentComposer), 0)
        }
    }
}
