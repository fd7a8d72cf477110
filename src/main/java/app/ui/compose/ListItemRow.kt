package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.ListItem

/**
 * A row of a selectable list, its clicks on [modifier]; a selected row is tinted and checked. [openFile] and
 * [onSelectionChanged] belong to the list's owner and are handed on by the list.
 */
@Composable
fun ListItemRow(
    modifier: Modifier,
    item: ListItem,
    onSelectionChanged: (Set<Long>) -> Unit,
    openFile: (ListItem) -> Unit,
    isSelected: Boolean,
) = ListItem(
    headlineContent = { Text(item.name) },
    modifier = modifier,
    trailingContent = { if (isSelected) Icon(Icons.Filled.CheckCircle, contentDescription = null) },
    colors = ListItemDefaults.colors(
        containerColor = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.3f) else MaterialTheme.colorScheme.surface
    ),
)
