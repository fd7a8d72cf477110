// Stands in for Compose UI's currentValueOf (a composition local read from a modifier node).
package y0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        node.currentValueOf(local as CompositionLocal<Any?>)
}
