// Compose UI's KeyEvent (the real one)
package keyevents

typealias WrappedKeyEvent = androidx.compose.ui.input.key.KeyEvent
