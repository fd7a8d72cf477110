// Compose UI's KeyEvent.key, as a key code
package keyevents

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

object KeyEventReader {
    @JvmStatic
    fun keyOf(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode
}
