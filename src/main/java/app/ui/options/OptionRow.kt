/*
 * Draws one radio choice from an OptionItem; the whole row, on the caller's modifier, is the click
 * target.
 */
package app.ui.options

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.OptionItem

/** A choice of an option list: its radio button and title; choosing it calls [onSelect]. */
@Composable
fun OptionRow(item: OptionItem, modifier: Modifier, onSelect: (OptionItem) -> Unit) =
    Row(modifier.selectable(item.selected) { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
        // With onClick null, the button only draws the state and leaves taps to the row; a tap on
        // a selected row still calls onSelect.
        RadioButton(item.selected, onClick = null)
        Text(item.title)
    }
