// Stands in for Compose foundation's BasicTooltipStateImpl: hands on to the real tooltip state.
package P

import androidx.compose.foundation.BasicTooltipState

class o2_2(private val state: BasicTooltipState = BasicTooltipState()) : BasicTooltipState by state {
    @JvmName("isVisibleNow")
    fun isVisible(): Boolean = state.isVisible
}
