/*
 * Renders Material 3 list rows with a leading icon slot. One function takes any headline content;
 * the other takes a text headline that also labels the icon. Both make the row clickable only when
 * onClick is given and read the icon size and spacing from LocalPaddings. Each picks Image, Icon
 * or an equally sized Spacer from the combination of icon, tinted and tintColor.
 */
package app.ui.iconlabel

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import app.ui.theme.LocalPaddings

/**
 * Строка списка с произвольным содержимым и иконкой слева.
 * Если icon == null, вместо иконки рисуется пустое место.
 * Тинтуемая иконка рисуется как Image (с фильтром tintColor, если он задан), иначе как Icon.
 * @param icon — ресурс иконки
 */
@Composable
 fun drawIconContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    icon: Int?,
    tinted: Boolean = false,
    onClick: (() -> Unit)? = null,
    tintColor: Color?,
) {
  // The caller's modifier applies to the ListItem itself, before the full-width and click
  // modifiers. remember(onClick) keeps one click lambda across recompositions until onClick
  // changes, and a null onClick disables clicking entirely.
  ListItem(
    headlineContent = { content() },
    modifier = modifier
      .fillMaxWidth()
      .clickable(
        enabled = onClick != null,
        onClick = remember(onClick) { { onClick?.invoke() } },
      ),
    
    leadingContent = {
      val p  = LocalPaddings.current
      val modifier = Modifier.size(p.sizes.icon).padding(p.spacing.medium)
      if (icon != null && tinted && tintColor != null) {
        // Inside leadingContent, modifier is the local icon-size value, not the parameter. Because
        // size comes before padding, the painter draws in the icon size minus medium spacing on
        // every side.
        Image(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = modifier,
          colorFilter = ColorFilter.tint(tintColor),
        )
      } else if (icon != null && tinted && tintColor == null) {
        // Without a tintColor, Image draws the resource in its own colors, with no filter.
        Image(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = modifier
        )
      } else if (icon != null && !tinted && tintColor == null) {
        // Unlike Image, Icon tints by default with the current content color, so an untinted icon
        // follows the theme's text color.
        Icon(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = modifier,
        )
      } else if (icon != null && !tinted && tintColor != null) {
        // Here tintColor replaces that default tint even though tinted is false.
        Icon(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = modifier,
          tint = tintColor
        )
      } 
      else {
        // With no icon, the Spacer takes the same size, so headlines line up with rows that have
        // icons.
        Spacer(modifier = modifier)
      }
    },
  )
}

/**
 * Строка списка с текстом и иконкой слева; иконка подписана тем же текстом.
 */
@Composable
 fun drawIconText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    icon: Int? = null,
    tinted: Boolean = false,
    onClick: (() -> Unit)? = null,
    tintColor: Color? = null,
) {
  // Unlike drawIconContent, the caller's modifier goes to the Text after fillMaxWidth, and the
  // ListItem gets a fresh full-width, clickable modifier.
  ListItem(
    headlineContent = {
      Text(
        text = text,
        modifier = Modifier.fillMaxWidth().then(modifier),
        fontSize = fontSize,
        overflow = overflow,
        maxLines = maxLines,
      )
    },
    modifier = Modifier
      .fillMaxWidth()
      .clickable(
        enabled = onClick != null,
        onClick = remember(onClick) { { onClick?.invoke() } },
      ),

    leadingContent = {
      val p  = LocalPaddings.current
      val modifier = Modifier.size(p.sizes.icon).padding(p.spacing.medium)
      if (icon != null && tinted && tintColor != null) {
        Image(
          painter = painterResource(icon),
          contentDescription = text,
          modifier = modifier,
          colorFilter = ColorFilter.tint(tintColor),
        )
      } else if (icon != null && tinted && tintColor == null) {
        Image(
          painter = painterResource(icon),
          contentDescription = text,
          modifier = modifier
        )
      } else if (icon != null && !tinted && tintColor == null) {
        Icon(
          painter = painterResource(icon),
          contentDescription = text,
          modifier = modifier,
        )
      } else if (icon != null && !tinted && tintColor != null) {
        Icon(
          painter = painterResource(icon),
          contentDescription = text,
          modifier = modifier,
          tint = tintColor
        )
      }
      else {
        Spacer(modifier = modifier)
      }
    },
  )
}
