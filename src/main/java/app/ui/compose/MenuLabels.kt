/*
 * Text composables for the menu samples, kept as top-level vals so each one is a single shared
 * lambda; menuTextStyle stretches a label to the full width.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.simplemobiletools.commons.R

/** The labels of the overflow menu's two options. */
val PrimaryMenuLabel: @Composable () -> Unit = { Text(stringResource(R.string.first_option)) }
val SecondaryMenuLabel: @Composable () -> Unit = { Text(stringResource(R.string.second_option)) }

/** The modifier of the section labels of the menu samples. */
val menuTextStyle: Modifier = Modifier.fillMaxWidth()
