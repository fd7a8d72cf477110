/*
 * Header texts for a list that has no storage permission or no items, plus text buttons with the
 * matching action labels.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.LocalPaddings
import com.simplemobiletools.commons.R

/** The headers of a selectable list that is disabled (no storage permission) or empty. */
object ListSingletons {
    /**
     * Kept as vals, so every use gets the same lambda instance rather than a new one.
     */
    val disabledHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.no_storage_permissions) }
    val emptyHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.no_items_found) }
}

/**
 * Padded on all sides by the large spacing of LocalPaddings, which is 16dp unless a provider
 * changes it.
 */
@Composable
private fun Header(textRes: Int) =
    Text(stringResource(textRes), Modifier.padding(LocalPaddings.current.spacing.large))

/** The disabled list's action: asks for the permission. */
@Composable
fun HeaderAction(onClick: () -> Unit) = TextButton(onClick) { Text(stringResource(R.string.grant_permission)) }

/** The empty list's action: adds an entry. */
@Composable
fun EmptyAction(onClick: () -> Unit) = TextButton(onClick) { Text(stringResource(R.string.add_entry)) }
