// Stands in for Compose ui-graphics' BlendMode.toPorterDuffMode().
package app.text.input

import android.graphics.PorterDuff.Mode

object BlendModeMapper {
    // Indexed by Compose's blend mode number; the modes past LIGHTEN have no PorterDuff twin.
    private val modes = arrayOf(Mode.CLEAR, Mode.SRC, Mode.DST, Mode.SRC_OVER, Mode.DST_OVER,
        Mode.SRC_IN, Mode.DST_IN, Mode.SRC_OUT, Mode.DST_OUT, Mode.SRC_ATOP, Mode.DST_ATOP, Mode.XOR,
        Mode.ADD, Mode.MULTIPLY, Mode.SCREEN, Mode.OVERLAY, Mode.DARKEN, Mode.LIGHTEN)

    fun toPorterDuff(blendMode: Int): Mode = modes.getOrElse(blendMode) { Mode.SRC_OVER }
}
