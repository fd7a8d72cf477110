// Stand-in for Material 3's ColorScheme (obfuscated in the first commit): surface (p) and onSurface (q), packed.
package P

import androidx.compose.material3.ColorScheme

class d0_2(scheme: ColorScheme) {
    @JvmField
    val p: Long = scheme.surface.value.toLong()

    @JvmField
    val q: Long = scheme.onSurface.value.toLong()
}
