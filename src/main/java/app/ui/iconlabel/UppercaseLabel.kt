/*
 * Draws a label uppercased with Locale.ROOT, so case mapping does not follow the device language.
 * It is shown in the primary color at 14sp, on one line with an ellipsis by default.
 */
package app.ui.iconlabel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import app.ui.theme.LocalPaddings

import java.util.Locale

/**
 * Надпись заглавными буквами, 14sp.
 */
@Composable
 fun drawUppercaseLabel(
  modifier: Modifier,
  text: String,
  color: Color = MaterialTheme.colorScheme.primary,
  maxLines: Int = 1,
  overflow: TextOverflow = TextOverflow.Ellipsis,
) {
  val p = LocalPaddings.current
  // The extra-large top spacing sits on a fresh Box modifier, while the caller's modifier goes to
  // the Text, followed by small horizontal padding.
  Box(modifier = Modifier.padding(top = p.spacing.extraLarge)) {
    Text(
      text = text.uppercase(Locale.ROOT),
      modifier = modifier.padding(horizontal = p.spacing.small),
      color = color,
      fontSize = 14.sp,
      maxLines = maxLines,
      overflow = overflow,
    )
  }
}
