/*
 * Exposes Material's LocalContentColor as a static field for Java callers.
 */
package app.ui.material

import androidx.compose.material3.LocalContentColor

object ContentColor {
    @JvmField
    val Local = LocalContentColor
}
