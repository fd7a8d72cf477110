/*
 * Suspends while asking the tooltip state to show at default mutate priority.
 */
package app.ui.foundation

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority


internal suspend fun AnchorSemanticsSuspend(state: BasicTooltipState) {
    state.show(MutatePriority.Default)
}
