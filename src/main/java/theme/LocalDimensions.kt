/*
 * Another name for LocalPaddings; both refer to the same composition local.
 */
package theme

import app.ui.theme.LocalPaddings

val LocalDimensions = LocalPaddings
