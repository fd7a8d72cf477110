// Stands in for Compose UI's NodeCoordinator: layout coordinates with the coordinator that wraps them (m).
package androidx.compose.ui.node

abstract class p_2 : w0.p_2 {
    @JvmField
    var m: p_2? = null
}
