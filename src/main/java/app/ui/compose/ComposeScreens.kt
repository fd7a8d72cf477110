/*
 * Shows a screen for managing a list of entries, with a multi-select "action mode" driven by a
 * saveable set of selected entry ids kept in ManageEntriesScreen. A long press on a row toggles
 * its id. A tap toggles it while any id is selected and otherwise opens the entry for editing.
 * Back clears the selection before it leaves the screen. ActionModeTopBar and ActionModeMenu build
 * the selection bar: a "selected / total" counter, plus copy and delete actions, where copy
 * appears only for a single selection. EntryRow, EntryValueText, OverflowMenu and
 * ManageEntriesTopBar draw the rows and the normal top bar.
 */
package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import com.simplemobiletools.commons.R
import components.CustomTopBar
import components.SimpleScaffold
import components.topAppBarInsets
import components.topAppBarPaddings
import extensions.toSelectionColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import menus.ActionItem
import menus.ActionMenu
import menus.OverflowMode
import models.ListEntry
import app.theme.Theme
import system.rememberSystemUiController
import theme.LocalDimensions
import theme.LocalTheme
import theme.actionModeColor
import theme.isDarkTheme
import utils.rememberNavigationInteractionSource

/**
 * Builds the screen from two SimpleScaffold slots: a top-bar column holding the selection content
 * and optional settings switches, and a body LazyColumn of entries. The selection set is the only
 * state shared between the two slots.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ManageEntriesScreen(
    goBack: () -> Unit,
    onAdd: () -> Unit,
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit,
    onGrantPermission: () -> Unit,
    showSettings: Boolean,
    hasPermission: Boolean,
    firstSettingChecked: Boolean,
    onFirstSettingChange: (Boolean) -> Unit,
    secondSettingChecked: Boolean,
    onSecondSettingChange: (Boolean) -> Unit,
    entries: ImmutableList<ListEntry>?,
    onDelete: (Set<Long>) -> Unit,
    onEdit: (ListEntry) -> Unit,
    onCopy: (ListEntry) -> Unit
) {
    val dimens = LocalDimensions.current
    val settingsModifier = remember { Modifier.padding(horizontal = dimens.padding.medium) }
    // Each change swaps in a new immutable set rather than mutating it, so the state holder sees a
    // new value. rememberSaveable keeps the ids across configuration changes. An empty set means
    // action mode is off.
    val selectedIds = rememberSaveable { mutableStateOf(emptySet<Long>()) }
    val hapticFeedback = LocalHapticFeedback.current
    // derivedStateOf limits recomposition to the moments when emptiness flips. For example, going
    // from {3} to {3, 7} leaves isInActionMode true and does not invalidate its readers.
    val isInActionMode by remember { derivedStateOf { selectedIds.value.isNotEmpty() } }
    // Remembered so the same lambda instance is handed to BackHandler and the selection content on
    // every recomposition.
    val clearSelection = remember { { selectedIds.value = emptySet() } }
    // Leaving the action mode takes precedence over leaving the screen
    BackHandler(isInActionMode) { clearSelection() }
    SimpleScaffold(
        null,
        !isInActionMode,
        { scrolledColor, navigationInteractionSource, scrollBehavior, statusBarColor, colorTransitionFraction, contrastColor ->
            Column {
                SelectionContent(
                    entries, selectedIds, clearSelection, onCopy, onDelete, scrolledColor.value.toLong(), navigationInteractionSource,
                    goBack, scrollBehavior, statusBarColor, colorTransitionFraction, contrastColor.value.toLong(), onAdd, onFirstOption,
                    onSecondOption
                ).invoke(isInActionMode, currentComposer, 0)
                // The two settings rows sit in the top-bar slot under the selection content, so
                // they are not part of the scrolling list.
                if (showSettings) {
                    ListItem(
                        headlineContent = { Text(text = stringResource(R.string.first_setting)) },
                        modifier = settingsModifier,
                        trailingContent = {
                            Switch(checked = firstSettingChecked, onCheckedChange = onFirstSettingChange)
                        }
                    )
                    ListItem(
                        headlineContent = { Text(text = stringResource(R.string.second_setting)) },
                        modifier = settingsModifier,
                        trailingContent = {
                            Switch(checked = secondSettingChecked, onCheckedChange = onSecondSettingChange)
                        }
                    )
                }
            }
        },
        { paddingValues ->
            val toggleSelection: (Long) -> Unit = { id ->
                selectedIds.value = if (id in selectedIds.value) selectedIds.value - id else selectedIds.value + id
            }
            // paddingValues come from the scaffold, which keeps the first item clear of the bar.
            // toggleSelection removes an id that is present and adds one that is absent. For
            // example, {1, 2} toggled with 2 becomes {1}, and removing the last id ends action
            // mode.
            LazyColumn(contentPadding = paddingValues) {
                // The permission button is shown independently of the entries, so it can appear
                // above either the add button or the list.
                if (!hasPermission) {
                    item {
                        TextButton(onClick = onGrantPermission) {
                            Text(text = stringResource(R.string.grant_permission))
                        }
                    }
                }
                // Both a null list and an empty list fall back to a single "add" button instead of
                // rows.
                if (entries.isNullOrEmpty()) {
                    item {
                        TextButton(onClick = onAdd) {
                            Text(text = stringResource(R.string.add_entry))
                        }
                    }
                } else {
                    // Keys are entry ids, so each row's state follows its entry. The ids must be
                    // unique, because LazyColumn rejects duplicate keys. A row is drawn as
                    // selected when its id is in the current set.
                    items(entries, key = { it.id }) { entry ->
                        EntryRow(
                            Modifier.combinedClickable(
                                onClick = {
                                    if (isInActionMode) toggleSelection(entry.id) else onEdit(entry)
                                },
                                onLongClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    toggleSelection(entry.id)
                                }
                            ),
                            entry,
                            onEdit,
                            onCopy,
                            entry.id in selectedIds.value
                        )
                    }
                }
            }
        }
    )
}

/**
 * Tapping the title selects everything unless every item is already selected, in which case it
 * exits. For example, "2 / 5" leads to onSelectAll, while "5 / 5" (or "0 / 0") leads to onExit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionModeTopBar(
    modifier: Modifier,
    selectedCount: Int,
    totalCount: Int,
    onExit: () -> Unit,
    onCopy: () -> Unit,
    onDelete: () -> Unit,
    onSelectAll: () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val navigationInteractionSource = rememberNavigationInteractionSource()
    // The dynamic theme takes its bar color from the color scheme; other themes use the fixed
    // actionModeColor.
    val backgroundColor = if (LocalTheme.current is Theme.Dynamic) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        actionModeColor
    }
    // Text and icons turn black on a light background (luminance above 0.5) and white otherwise.
    // Keying on backgroundColor recomputes this when the theme color changes.
    val contentColor = remember(backgroundColor) {
        derivedStateOf { if (backgroundColor.luminance() > 0.5f) Color.Black else Color.White }
    }
    // Repaints the status bar to match the bar whenever the controller or the background color
    // changes.
    DisposableEffect(systemUiController, backgroundColor) {
        systemUiController.setStatusBarColor(backgroundColor)
        onDispose { }
    }
    val colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor)
    TopAppBar(
        title = {
            Text(
                text = "$selectedCount / $totalCount",
                modifier = Modifier.clickable {
                    // The comparison is exact, so it only exits once the count equals the total.
                    if (selectedCount == totalCount) onExit() else onSelectAll()
                },
                color = contentColor.value
            )
        },
        modifier = modifier.topAppBarPaddings(),
        navigationIcon = {
            IconButton(onClick = onExit, interactionSource = navigationInteractionSource) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = contentColor.value)
            }
        },
        actions = {
            ActionModeMenu(selectedCount, onDelete, onCopy, contentColor.value)
        },
        windowInsets = topAppBarInsets(),
        colors = colors
    )
}

/**
 * Draws one entry as a list item whose container color reflects selection. Its edit and copy
 * buttons call their callbacks directly with this entry, outside the row's own click handling.
 */
@Composable
fun EntryRow(
    modifier: Modifier,
    entry: ListEntry,
    onEdit: (ListEntry) -> Unit,
    onCopy: (ListEntry) -> Unit,
    isSelected: Boolean
) {
    // An entry without a name uses its value as the headline and has no supporting line.
    val hasName = entry.name != null
    // Both content blocks are rebuilt when their keys change. valueContent is also keyed on
    // hasName because that flag sets its dimming.
    val nameContent = remember(entry) {
        movableContentOf { Text(text = entry.name.orEmpty(), modifier = Modifier) }
    }
    val valueContent = remember(entry, hasName) {
        // hasName doubles as the dim flag, so the value is dimmed only when it sits under a name.
        movableContentOf { EntryValueText(Modifier, entry, hasName) }
    }
    // A selected row in the dynamic theme gets primaryContainer passed through toSelectionColor at
    // 0.8 alpha. In other themes it gets primary at 0.3 alpha. Unselected rows use surface.
    val containerColor = if (isSelected) {
        if (LocalTheme.current is Theme.Dynamic) {
            Color(MaterialTheme.colorScheme.primaryContainer.toArgb().toSelectionColor()).copy(alpha = 0.8f)
        } else {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
        }
    } else {
        MaterialTheme.colorScheme.surface
    }
    // Trailing icons are white in a dark theme and black otherwise, whatever the container color.
    val colors = ListItemDefaults.colors(
        containerColor = containerColor,
        trailingIconColor = if (isDarkTheme()) Color.White else Color.Black
    )
    // With a name the name is the headline and the value moves below it
    ListItem(
        headlineContent = {
            if (hasName) nameContent() else valueContent()
        },
        modifier = modifier,
        supportingContent = {
            if (hasName) valueContent()
        },
        trailingContent = {
            Row {
                // These buttons act immediately even in action mode, since their clicks do not
                // pass through the row's combinedClickable.
                IconButton(onClick = { onEdit(entry) }) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
                IconButton(onClick = { onCopy(entry) }) {
                    Icon(Icons.Filled.ContentCopy, contentDescription = null)
                }
            }
        },
        colors = colors
    )
}

/**
 * Builds the action list, rebuilt only when selectedCount changes. Copy is offered only for
 * exactly one selection, and delete is always offered. The count passed to ActionMenu (2 or 1)
 * matches the list length: one selected gives [copy, delete] and 2, while three selected gives
 * [delete] and 1.
 */
@Composable
fun ActionModeMenu(selectedCount: Int, onDelete: () -> Unit, onCopy: () -> Unit, iconColor: Color?) {
    val actionMenus = remember(selectedCount) {
        val delete = ActionItem(R.string.delete, Icons.Filled.Delete, OverflowMode.NEVER_OVERFLOW, onDelete, iconColor)
        val list = if (selectedCount == 1) {
            listOf(
                ActionItem(R.string.copy, Icons.Filled.ContentCopy, OverflowMode.NEVER_OVERFLOW, onCopy, iconColor),
                delete
            )
        } else {
            listOf(delete)
        }
        list.toImmutableList()
    }
    ActionMenu(actionMenus, if (selectedCount != 1) 1 else 2, true, iconColor, {})
}

/**
 * Shows the entry value with large horizontal padding. When dimmed, it uses the inherited content
 * color at 0.7 alpha instead of at full strength.
 */
@Composable
fun EntryValueText(modifier: Modifier, entry: ListEntry, isDimmed: Boolean) {
    Text(
        entry.value,
        modifier.padding(horizontal = LocalDimensions.current.padding.large),
        if (isDimmed) LocalContentColor.current.copy(alpha = 0.7f) else LocalContentColor.current
    )
}

/**
 * Keeps its own expanded flag, which the icon toggles. Each item first dismisses the menu and then
 * runs its callback, so the menu is closed even if the callback navigates away.
 */
@Composable
fun OverflowMenu(modifier: Modifier, onFirstOption: () -> Unit, onSecondOption: () -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    val dismiss = remember { { expanded.value = false } }
    DropdownMenu(expanded = expanded.value, onDismissRequest = dismiss, modifier = modifier) {
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.first_option)) },
            onClick = {
                dismiss()
                onFirstOption()
            }
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.second_option)) },
            onClick = {
                dismiss()
                onSecondOption()
            }
        )
    }
    IconButton(onClick = { expanded.value = !expanded.value }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}

/**
 * Hands the title, the add button and the overflow menu to CustomTopBar, along with the scroll and
 * color values received from the scaffold. Only the add icon is tinted with scrolledColor.
 */
@Composable
fun ManageEntriesTopBar(
    scrolledColor: Color,
    navigationInteractionSource: MutableInteractionSource,
    goBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    statusBarColor: Int,
    colorTransitionFraction: Float,
    contrastColor: Color,
    onAdd: () -> Unit,
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit
) {
    CustomTopBar(
        null,
        { Text(text = stringResource(R.string.manage_entries)) },
        {
            IconButton(onClick = onAdd) {
                Icon(Icons.Filled.Add, contentDescription = null, tint = scrolledColor)
            }
            OverflowMenu(Modifier, onFirstOption, onSecondOption)
        },
        scrolledColor,
        navigationInteractionSource,
        scrollBehavior,
        statusBarColor,
        colorTransitionFraction,
        contrastColor,
        goBack
    )
}
