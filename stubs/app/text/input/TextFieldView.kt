// Stands in for Compose UI's LayoutCoordinates, which it is.
package app.text.input

typealias TextFieldView = androidx.compose.ui.layout.LayoutCoordinates
