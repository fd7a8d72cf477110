// Stands in for the bundled commons library's Compose AlertDialogState (whether a dialog shows, and the dialog).
package U6

import androidx.compose.runtime.mutableStateOf

class a_2(visible: Boolean = false) {
    val isShown = mutableStateOf(visible)

    /** changeVisibility */
    fun b(visible: Boolean) {
        isShown.value = visible
    }

    /** The dialog: [content] while shown. */
    fun a(content: Z.a_2, composer: R.i_2, changed: Int) {
        if (isShown.value) content(composer, 0)
    }
}
