/*
 * A single Function2 stands in for three deferred composables, selected by an integer kind and
 * three untyped slots. Kind 0 builds ScreenBoxSettingsScaffold from padding, modifier and box
 * content. Kind 1 shows the back button with a color read from State. Any other kind wraps content
 * in a SaveableStateProvider under the given key. The slots are cast back only when invoked, so
 * values that don't fit their kind fail there.
 */
package app.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SwitchComposableLambda private constructor(
    private val kind: Int,
    private val flags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Always kind 1, and the color stays a State that is read at invoke time, so later color
     * changes reach the button.
     */
    constructor(interactionSource: MutableInteractionSource, content: () -> Unit, flags: Int, colorState: State<Color>) :
        this(1, flags, interactionSource, content, colorState)

    /**
     * Content fills the third slot. For example, kind 0 expects PaddingValues, then a Modifier,
     * then BoxScope content.
     */
    constructor(first: Any?, second: Any?, content: Function<Unit>, flags: Int, kind: Int) :
        this(kind, flags, first, second, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        when (kind) {
            0 -> ScreenBoxSettingsScaffold(
                paddingValues = first as PaddingValues,
                modifier = second as Modifier,
                content = third as @Composable BoxScope.() -> Unit,
            )
            1 -> {
                val color = (third as State<Color>).value
                showBackButton(null, first as MutableInteractionSource, second as () -> Unit, color)
            }
            else -> (first as SaveableStateHolder).SaveableStateProvider(
                key = second as Any,
                content = third as @Composable () -> Unit,
            )
        }
    }
}
