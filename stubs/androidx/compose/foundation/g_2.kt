// Stand-in for Compose foundation's Modifier.clickable with defaults (obfuscated in the first commit).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object g_2 {
    /** A bit set in [mask] leaves that parameter at its default: 4 enabled, 8 the click label. */
    @JvmStatic
    fun a(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        mask: Int,
    ): d0.i_2 = d0.i_2.of(
        modifier.clickable(
            interactionSource, indication,
            enabled = mask and 4 != 0 || enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = onClick,
        )
    )
}
