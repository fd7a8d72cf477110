// Compose UI's Key(nativeKeyCode), as a key code
package keycodes

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmStatic
    fun toKey(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
