// Stands in for Compose UI's observeReads (reads that call the node back when they change).
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads

object K_2 {
    @JvmStatic
    fun <T> a(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)
}
