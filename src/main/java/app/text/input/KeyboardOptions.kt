/*
 * Keyboard options for the text field. Only keyboardType can be set; capitalization, autoCorrect,
 * imeAction and platformImeOptions are fixed at their defaults. equals, hashCode and toString all
 * cover the same five fields, so equal options hash alike.
 */
package app.text.input

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

/**
 * Class holding options that are sent on soft keyboard creation.
 *
 * @param keyboardType What type of keyboard to be displayed (e.g. number pad, phone dialer).
 */
class KeyboardOptions constructor(
    val keyboardType: KeyboardType = KeyboardType.Text
) {

    /**
     * This field and the next three have no constructor parameter, so every instance holds these
     * same values.
     */
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None

    val autoCorrect: Boolean = true

    val imeAction: ImeAction = ImeAction.Default

    val platformImeOptions: PlatformImeOptions? = null

    /**
     * Compares exactly the fields mixed into hashCode, keeping the equals and hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (platformImeOptions != other.platformImeOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + (keyboardType.hashCode())
        result = 31 * result + (imeAction.hashCode())
        // A null platformImeOptions hashes to 0 through Kotlin's nullable hashCode extension.
        result = 31 * result + (platformImeOptions.hashCode())
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
            "capitalization=$capitalization, " +
            "autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=$platformImeOptions)"
    }
}
