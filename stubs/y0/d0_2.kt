// Stands in for Compose UI's SemanticsModifierNode; U0() applies the semantics, G()/X0() merge and clear.
package y0

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface d0_2 : SemanticsModifierNode {
    fun U0(receiver: SemanticsPropertyReceiver)

    fun G(): Boolean

    fun X0(): Boolean

    override fun SemanticsPropertyReceiver.applySemantics() = U0(this)

    override val shouldMergeDescendantSemantics: Boolean get() = G()

    override val shouldClearDescendantSemantics: Boolean get() = X0()
}
