// Stands in for Compose UI's DrawModifierNode; h() draws, A0() is onMeasureResultChanged.
package y0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface n_2 : DrawModifierNode {
    fun h(drawScope: l0.b_2)

    fun A0() = Unit

    override fun ContentDrawScope.draw() = h(l0.b_2.of(this))

    override fun onMeasureResultChanged() = A0()
}
