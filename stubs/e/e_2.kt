// Stands in for activity-compose's setContent (with no parent composition) under its obfuscated name.
package e

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object e_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: @Composable () -> Unit) = activity.setContent(content = content)
}
