/*
 * Keeps a platform magnifier placed over a source point of the layout. Y reads the current View
 * and Density, rebuilds the magnifier through platformMagnifierFactory when none exists or either
 * value changed, and then recomputes the centers. Y0 stores the node's root position in
 * positionInRootState, and h refreshes the magnifier one frame after drawing.
 * updateMagnifierCenter converts the sourceCenter and magnifierCenter offsets into root
 * coordinates and dismisses the magnifier when r0.c_2.M rejects the result. notifySizeChanged
 * passes size changes to onSizeChanged, comparing each new size against previousSize.
 */
package app.ui.foundation

import R.e1_2

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.launch

class MagnifierNode(
    sourceCenter: C.N_2,
    var magnifierCenter: (Density) -> i0.c_2,
    var onSizeChanged: ((S0.h_2) -> Unit)?,
    var zoom: Float,
    var clippingEnabled: Boolean,
    var size: Long,
    var cornerRadius: Float,
    var elevation: Float,
    var fisheyeEnabled: Boolean,
    var platformMagnifierFactory: w0_2,
) : d0.i_2.c_2(),
    y0.f_2, y0.J_2, y0.p_2, y0.n_2, y0.d0_2 {

    var sourceCenter: (Density) -> i0.c_2 = sourceCenter
    var view: View? = null
    var density: Density? = null
    /**
     * Null until recreateMagnifier runs with both view and density set; g1 dismisses it and resets
     * it to null.
     */
    var magnifier: v0_2? = null
    /**
     * Null until the first report, so the first notifySizeChanged always counts as a change.
     */
    var previousSize: S0.l_2? = null

    // Position of the node in the root, updated on every global placement.
    val positionInRootState: MutableState<i0.c_2> = A_2.H(i0.c_2(i0.c_2.d), e1_2.b)
    /**
     * Last computed source center in root coordinates, which U0 exposes through semantics.
     */
    var sourceCenterInRoot: Long = i0.c_2.d

    override fun A0() {}

    override fun G(): Boolean = false

    override fun X0(): Boolean = false

    override fun g1() { magnifier?.dismiss(); magnifier = null }

    /**
     * Content is drawn first. The coroutine then waits one frame and reads magnifier again
     * afterwards, so a magnifier cleared in the meantime is not touched.
     */
    override fun h(drawScope: l0.b_2) {
        drawScope.Z0()
        b1().launch {
            // wait for the next frame before refreshing the magnifier content
            R.Z_2.a(coroutineContext).j0(R.Y_2(0, DrawNoOpLongConsumer))
            magnifier?.c()
        }
    }

    override fun Y() {
        y0.K_2.a(this) {
            val previousView = view
            val currentView = y0.g_2.a(this, LocalView) as View
            view = currentView
            val previousDensity = density
            val currentDensity = y0.g_2.a(this, z0.T_2.e_4) as Density
            density = currentDensity
            // Rebuilding only on a changed view or density avoids a dismiss-and-create on every
            // call; the center is updated in every case.
            if (magnifier == null || currentView != previousView || currentDensity != previousDensity) {
                recreateMagnifier()
            }
            updateMagnifierCenter()
        }
    }

    override fun Y0(coordinates: androidx.compose.ui.node.p_2) { positionInRootState.value = i0.c_2(r5.d_2.i(coordinates)) }

    override fun f1() { Y() }

    /**
     * A lambda is stored, so readers get sourceCenterInRoot as it is when read, not as it was when
     * U0 ran.
     */
    override fun U0(receiver: SemanticsPropertyReceiver) { receiver[j0_2.a] = { i0.c_2(sourceCenterInRoot) } }

    fun recreateMagnifier() {
        // The old magnifier is dismissed first; if view or density is still null, no new one is
        // built.
        magnifier?.dismiss()
        val currentView = view ?: return
        val currentDensity = density ?: return
        magnifier = platformMagnifierFactory.a(currentView, clippingEnabled, size, cornerRadius, elevation, fisheyeEnabled, currentDensity, zoom)
        notifySizeChanged()
    }

    fun updateMagnifierCenter() {
        val currentMagnifier = magnifier ?: return
        val currentDensity = density ?: return
        val sourceOffset = sourceCenter.invoke(currentDensity).a
        // Root position and source offset are combined only when both pass r0.c_2.M; otherwise
        // i0.c_2.d is used.
        val center = if (r0.c_2.M(positionInRootState.value.a) && r0.c_2.M(sourceOffset)) {
            i0.c_2.h(positionInRootState.value.a, sourceOffset)
        } else {
            i0.c_2.d
        }
        sourceCenterInRoot = center
        if (r0.c_2.M(center)) {
            val magnifierOffset = magnifierCenter.invoke(currentDensity).a
            currentMagnifier.b(
                sourceCenterInRoot,
                if (r0.c_2.M(magnifierOffset)) i0.c_2.h(positionInRootState.value.a, magnifierOffset) else i0.c_2.d,
                zoom,
            )
            notifySizeChanged()
        } else {
            currentMagnifier.dismiss()
        }
    }

    // Reports the magnifier size to the callback whenever it differs from the last reported one.
    fun notifySizeChanged() {
        val currentMagnifier = magnifier ?: return
        val currentDensity = density ?: return
        val newSize = currentMagnifier.a()
        val lastSize = previousSize
        // previousSize is updated even when no callback is set, so a change is reported at most
        // once.
        if (lastSize == null || newSize != lastSize.a) {
            val callback = onSizeChanged
            if (callback != null) {
                callback.invoke(S0.h_2(currentDensity.z(ca.n_2.Q(currentMagnifier.a()))))
            }
            previousSize = S0.l_2(currentMagnifier.a())
        }
    }
}
