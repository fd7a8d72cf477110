package app.ui.foundation

import app.ui.material.TooltipState

internal suspend fun AnchorSemanticsSuspend(state: TooltipState) {
    // Shows the tooltip at default priority and suspends until show returns.
    state.show(MutatePriority.Default)
}
