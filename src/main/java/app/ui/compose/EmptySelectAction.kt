/*
 * Does nothing when invoked; ScaffoldPreview passes it as AppScaffold's final argument.
 */
package app.ui.compose

val EmptySelectAction: () -> Unit = {}
