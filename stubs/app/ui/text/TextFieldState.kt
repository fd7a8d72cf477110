// Stands in for Compose foundation's internal LegacyTextFieldState (the IME action it hands on).
package app.ui.text

import androidx.compose.ui.text.input.ImeAction

class TextFieldState(private val onImeAction: (ImeAction) -> Unit) {
    fun onImeActionPerformed(imeAction: ImeAction) = onImeAction(imeAction)
}
