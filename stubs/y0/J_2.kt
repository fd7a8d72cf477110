// Stands in for Compose UI's ObserverModifierNode; Y() is onObservedReadsChanged.
package y0

import androidx.compose.ui.node.ObserverModifierNode

interface J_2 : ObserverModifierNode {
    fun Y()

    override fun onObservedReadsChanged() = Y()
}
