// Stands in for Compose foundation's PlatformMagnifierFactory (makes the platform's magnifier).
package app.ui.foundation

import android.view.View
import androidx.compose.ui.unit.Density

fun interface w0_2 {
    fun a(view: View, useTextDefault: Boolean, size: Long, cornerRadius: Float, elevation: Float,
          clippingEnabled: Boolean, density: Density, initialZoom: Float): v0_2
}
