// Stands in for the bundled commons library's Compose AlertDialogState (whether a dialog shows).
package U6

import androidx.compose.runtime.mutableStateOf

class a_2(visible: Boolean = false) {
    val isShown = mutableStateOf(visible)

    /** changeVisibility */
    fun b(visible: Boolean) {
        isShown.value = visible
    }
}
