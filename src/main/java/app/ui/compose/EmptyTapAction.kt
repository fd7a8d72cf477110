/*
 * Empty action filling PrefCheckbox's second argument inside CheckboxPreview; calling it does
 * nothing.
 */
package app.ui.compose

val EmptyTapAction: () -> Unit = {}
