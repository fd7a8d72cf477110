/*
 * Empty callback given to AppScaffold as third argument in ScaffoldPreview.
 */
package app.ui.compose

val EmptyDismissAction: () -> Unit = {}
