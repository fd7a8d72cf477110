/*
 * Holds every argument of a LazyScreen call together with the caller's flags. When invoked with a
 * composer, it calls LazyScreen again with the same values. The incoming changed value is ignored,
 * and the stored flags are sent through e1_2.q.
 */
package app.settings.ui

import E.W_2
import E.b_2.k_2
import R.e1_2
import R.i_2
import Z.a_2
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import d0.c_2.b_2

class SettingsScreenWrapper(
    private val scope: d0.i_2,
    private val body: a_2,
    private val onClick: () -> Unit,
    private val paddingValues: W_2,
    private val enabled: Boolean,
    private val colors: k_2,
    private val shape: b_2,
    private val textStyle: FlingBehavior,
    private val visible: Boolean,
    private val scaffoldState: LazyListState,
    private val content: (LazyListScope, W_2) -> Unit,
    private val parentChanged: Int,
    private val parentDefault: Int,
) : (i_2, Int) -> Unit {
    // Re-runs LazyScreen with the captured arguments when its scope recomposes.
    override fun invoke(composer: i_2, changed: Int) {
        // parentChanged has bit 0 set before e1_2.q, so 0x30 becomes 0x31. parentDefault is passed
        // to e1_2.q unchanged.
        LazyScreen(
            scope,
            body,
            onClick,
            paddingValues,
            enabled,
            colors,
            shape,
            textStyle,
            visible,
            scaffoldState,
            content,
            composer,
            e1_2.q(parentChanged or 1),
            e1_2.q(parentDefault),
        )
    }
}
