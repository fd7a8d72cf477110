/*
 * Empty callback that CheckboxPreview passes as PrefCheckbox's last argument, doing nothing.
 */
package app.ui.compose

val EmptyLongPressAction: () -> Unit = {}
