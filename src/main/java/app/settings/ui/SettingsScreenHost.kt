package app.settings.ui

import R.e1_2
import R.i_2
import Z.a_2

class SettingsScreenHost(
    private val scope: d0.i_2,
    private val enabled: Boolean,
    private val topBar: a_2,
    private val content: a_2,
    private val parentChanged: Int,
) : (i_2, Int) -> Unit {
    // Re-runs ToggleRow with the captured arguments when its scope recomposes.
    override fun invoke(composer: i_2, changed: Int) {
        // parentChanged has its lowest bit forced to 1 before e1_2.q.
        ToggleRow(scope, enabled, topBar, content, composer, e1_2.q(parentChanged or 1))
    }
}
