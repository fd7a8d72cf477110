/*
 * Wraps one of four composable calls as content that takes a Composer and change flags; kind picks
 * the call and how target, subject and action are cast. The secondary constructor fixes kind 3,
 * storing the modifier as target and the item as subject.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.OptionItem
import app.ui.options.OptionRow

/** Composable content whose rendering is selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class PreviewRunner(
    private val target: Any?,
    private val subject: Any?,
    private val action: Function<*>,
    private val value: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    constructor(item: OptionItem, modifier: Modifier, onSelect: (OptionItem) -> Unit, value: Int) :
        this(modifier, item, onSelect, value, 3)

    override fun invoke(composer: Composer, changed: Int) = R.i_2(composer).call {
        when (kind) {
            0 -> ActionButtons(target as Modifier, subject as () -> Unit, action as () -> Unit)
            1 -> (target as a0.d_2).e(subject, action as Z.a_2)
            // With a label resource, its text is formatted with value as the format argument.
            2 -> {
                // Nothing is shown without a label resource
                val labelRes = target as Int?
                if (labelRes != null) {
                    val item = subject as OptionItem
                    val onSelect = action as (OptionItem) -> Unit
                    // Keying remember on item and onSelect keeps one click lambda until either
                    // changes.
                    P.V_2.b(onClick = remember(item, onSelect) { { onSelect(item) } }) {
                        Text(stringResource(labelRes, value))
                    }
                }
            }
            else -> OptionRow(subject as OptionItem, target as Modifier, action as (OptionItem) -> Unit)
        }
    }
}
