/*
 * No-op action that PrefItem receives as its first argument in RadioGroupPreview.
 */
package app.ui.compose

val EmptyDismissAllAction: () -> Unit = {}
