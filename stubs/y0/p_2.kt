// Compose UI's GlobalPositionAwareModifierNode (Y0 = onGloballyPositioned).
package y0

interface p_2 {
    fun Y0(coordinates: androidx.compose.ui.node.p_2)
}
