// Stand-in for Material 3's TextButton (obfuscated in the first commit).
package P

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object V_2 {
    @Composable
    fun b(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = TextButton(onClick, content = content)
}
