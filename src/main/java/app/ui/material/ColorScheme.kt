/*
 * Copies the surface colour's bits at construction, so a changed scheme needs a new instance.
 */
package app.ui.material

/** The current colour scheme's surface colour, packed, for Java callers. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField
    val surface: Long = scheme.surface.value.toLong()
}
