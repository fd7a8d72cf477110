// Compose foundation's MappedKeys (internal there): the keys the editor maps, as Compose key codes
package app.text.input

import androidx.compose.ui.input.key.Key

object KeyBindings {
    /**
     * Each field holds a key's raw code as a Long, whereas Compose's MappedKeys holds Key values.
     */
    @JvmField val KeyA = Key.A.keyCode
    @JvmField val KeyC = Key.C.keyCode
    @JvmField val KeyV = Key.V.keyCode
    @JvmField val KeyX = Key.X.keyCode
    @JvmField val KeyY = Key.Y.keyCode
    @JvmField val KeyZ = Key.Z.keyCode
    @JvmField val KeyInsert = Key.Insert.keyCode
    @JvmField val KeyLeft = Key.DirectionLeft.keyCode
    @JvmField val KeyRight = Key.DirectionRight.keyCode
    @JvmField val KeyUp = Key.DirectionUp.keyCode
    @JvmField val KeyDown = Key.DirectionDown.keyCode
    @JvmField val KeyPageUp = Key.PageUp.keyCode
    @JvmField val KeyPageDown = Key.PageDown.keyCode
    @JvmField val KeyHome = Key.MoveHome.keyCode
    @JvmField val KeyEnd = Key.MoveEnd.keyCode
    @JvmField val KeyEnter = Key.Enter.keyCode
    @JvmField val KeyBackspace = Key.Backspace.keyCode
    @JvmField val KeyDelete = Key.Delete.keyCode
    @JvmField val KeyPaste = Key.Paste.keyCode
    @JvmField val KeyCut = Key.Cut.keyCode
    @JvmField val KeyCopy = Key.Copy.keyCode
    @JvmField val KeyTab = Key.Tab.keyCode
}
