/*
 * Setting rows built from Material controls whose own click handling is switched off, so the
 * surrounding row takes taps and long presses. AppScaffold puts up to three of these rows in a
 * titled screen, feeding every callback of a row from one action. PrefItem is the only one that
 * keeps state, its chosen index.
 */
package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.simplemobiletools.commons.R

// The setting rows of the settings screens and their samples.

/** A checkbox row: a tap runs [onTap], a long press [onLongPress]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrefCheckbox(checked: Boolean, onTap: () -> Unit, onLongPress: () -> Unit) =
    Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongPress, onClick = onTap)) {
        // With onCheckedChange null, the checkbox only shows its checked state and leaves clicks
        // to the row.
        Checkbox(checked, onCheckedChange = null)
    }

/** Three choices, the first chosen at the start; choosing one runs its action, then [onDismiss]. */
@Composable
fun PrefItem(onDismiss: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit) {
    // Remembered across recompositions, but reset to the first choice when the rows leave the
    // composition.
    var chosen by remember { mutableIntStateOf(0) }
    Column {
        // Indexes 0, 1 and 2 pair with onFirst, onSecond and onThird.
        listOf(onFirst, onSecond, onThird).forEachIndexed { index, action ->
            Row(Modifier.fillMaxWidth().selectable(chosen == index) {
                // Tapping the third row sets chosen to 2, runs onThird, then runs onDismiss;
                // tapping the row already chosen runs its action again.
                chosen = index
                action()
                onDismiss()
            }) { RadioButton(chosen == index, onClick = null) }
        }
    }
}

/**
 * A switch row ([onToggle] on a tap, [onLongPress] on a long one) and, when [showVersion], the app [version]
 * with its own tap and long press, and an info button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrefSwitch(
    checked: Boolean, onToggle: () -> Unit, onLongPress: () -> Unit, enabled: Boolean, showVersion: Boolean,
    onVersionClick: () -> Unit, onVersionLongClick: () -> Unit, version: String, onInfo: () -> Unit,
) = Column {
    // When enabled is false, both the tap and the long press of the row are off.
    Row(Modifier.fillMaxWidth().combinedClickable(enabled, onLongClick = onLongPress, onClick = onToggle)) {
        Switch(checked, onCheckedChange = null, enabled = enabled)
    }
    // The version text and the info button appear only when showVersion is true, and their taps
    // are separate from the switch row's.
    if (showVersion) {
        Row {
            Text(
                stringResource(R.string.app_version, version),
                Modifier.combinedClickable(onLongClick = onVersionLongClick, onClick = onVersionClick),
            )
            IconButton(onInfo) { Icon(Icons.Filled.Info, contentDescription = null) }
        }
    }
}

/** A dialog's Cancel and OK buttons. */
@Composable
fun ActionButtons(modifier: Modifier, onCancel: () -> Unit, onOk: () -> Unit) = Row(modifier) {
    // Cancel sits before OK in the row.
    TextButton(onCancel) { Text(stringResource(R.string.cancel)) }
    TextButton(onOk) { Text(stringResource(R.string.ok)) }
}

/**
 * A settings screen with a back button ([goBack]) and up to three rows: a checkbox ([showCheckbox], [onCheck]),
 * three choices ([showChoices], [onChoose]) and a switch ([showSwitch], [onToggle]).
 */
@Composable
fun AppScaffold(
    goBack: () -> Unit, onCheck: () -> Unit, onChoose: () -> Unit, showCheckbox: Boolean, showChoices: Boolean,
    showSwitch: Boolean, onToggle: () -> Unit,
) = app.settings.ui.TitledScreen(stringResource(R.string.settings), goBack) {
    // The sample checkbox is always unchecked, and both a tap and a long press run onCheck.
    if (showCheckbox) PrefCheckbox(false, onCheck, onCheck)
    // All three choices run onChoose, and dismissing does nothing.
    if (showChoices) PrefItem({}, onChoose, onChoose, onChoose)
    // An enabled switch that stays off, with the version row hidden, so its version callbacks and
    // empty version text are never shown.
    if (showSwitch) PrefSwitch(false, onToggle, onToggle, true, false, {}, {}, "", {})
}
