// Stands in for Compose UI's PopupPositionProvider, which it is.
package P

typealias h2_2 = androidx.compose.ui.window.PopupPositionProvider
