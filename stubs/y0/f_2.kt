// Stands in for Compose UI's CompositionLocalConsumerModifierNode, which it is.
package y0

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

interface f_2 : CompositionLocalConsumerModifierNode
