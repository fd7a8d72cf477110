/*
 * Do-nothing callback passed as AppScaffold's first action in ScaffoldPreview.
 */
package app.ui.compose

val EmptyAction: () -> Unit = {}
