/*
 * Returns a view that adds the two paddings on every query rather than a fixed copy, so later
 * changes in a or b show through. Left and right pass the layout direction to both; for example,
 * tops of 8dp and 16dp give 24dp.
 */
package app.ui.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/** [a] and [b] added side by side. */
fun combinedPadding(a: PaddingValues, b: PaddingValues): PaddingValues = object : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        a.calculateLeftPadding(layoutDirection) + b.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding() = a.calculateTopPadding() + b.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        a.calculateRightPadding(layoutDirection) + b.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding() = a.calculateBottomPadding() + b.calculateBottomPadding()
}
