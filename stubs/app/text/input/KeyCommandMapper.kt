// Compose foundation's KeyMapping (internal there): a key event to an editor command
package app.text.input

fun interface KeyCommandMapper {
    fun map(event: android.view.KeyEvent): EditorCommand?
}
