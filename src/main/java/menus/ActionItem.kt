package menus

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An action of a top bar: its label ([nameRes]), icon, overflow rule, action and icon colour. */
class ActionItem(
    val nameRes: Int,
    val icon: ImageVector,
    val overflowMode: OverflowMode,
    val doAction: () -> Unit,
    val iconColor: Color?,
)
