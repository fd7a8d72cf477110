/*
 * Compose text button labelled with the get-involved string resource; tapping it runs onClick and
 * nothing else.
 */
package app.compose.button

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.simplemobiletools.commons.R

/** A text button that follows a link; what it opens is up to [onClick]. */
@Composable
fun LinkButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.get_involved)) }
}
