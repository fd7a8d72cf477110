/*
 * Spacing and size tokens with fixed dp defaults, provided through LocalPaddings; padding is a
 * second name for the same Spacing object.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dimension tokens of the list rows and labels. */
class Dimens(
    val spacing: Spacing = Spacing(),
    val sizes: Sizes = Sizes(),
) {
    /** The same steps, as the paddings of the entries screen name them. */
    val padding: Spacing get() = spacing

    class Spacing(
        val small: Dp = 8.dp,
        val medium: Dp = 12.dp,
        val large: Dp = 16.dp,
        val extraLarge: Dp = 24.dp,
    )

    /** A 48dp icon slot with medium padding leaves 24dp of artwork. */
    class Sizes(val icon: Dp = 48.dp)
}

/**
 * Readers with no provider above them get a fresh default Dimens.
 */
val LocalPaddings = staticCompositionLocalOf { Dimens() }
