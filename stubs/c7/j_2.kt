// The commons library's Compose text styles; a.e = the dialog text's
package c7

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object j_2 {
    @JvmField
    val a = Styles()

    class Styles {
        @JvmField
        val e = TextStyle(fontSize = 16.sp)
    }
}
