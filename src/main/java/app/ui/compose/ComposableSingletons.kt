/*
 * Holds the fixed composable lambdas for a contributors screen: a colored single-line title, two
 * uppercase section headings, an info row with a folder icon, spacers, a divider and a row with a
 * link button. Each lambda is stored once as a property of the object, so callers reuse the same
 * instance on every composition. The two heading lambdas are passed into the section lambdas, and
 * the link button lambda is passed into the link row.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose.button.LinkButton
import app.compose.view.VerticalSpace
import app.ui.iconlabel.drawIconContent
import app.ui.iconlabel.drawIconText
import app.iconlabel.Section
import app.iconlabel.SectionDivider
import app.ui.iconlabel.drawUppercaseLabel
import app.ui.theme.LocalPaddings
import app.util.openLink

object ComposableSingletons {

    /**
     * The caller supplies the color; the title stays on one line, is cut with an ellipsis when too
     * long, and is inset 28dp from the start.
     */
    val title: @Composable (Color) -> Unit = { color ->
        Text(
            text = stringResource(R.string.contributors),
            modifier = Modifier.padding(start = 28.dp).fillMaxWidth(),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    val firstSectionTitle: @Composable () -> Unit = {
        drawUppercaseLabel(Modifier, stringResource(R.string.development))
    }

    /**
     * The heading lambda is handed over uncalled with null as the first argument, so Section
     * decides where it is drawn.
     */
    val firstSection: @Composable LazyItemScope.() -> Unit = {
        Section(null, firstSectionTitle)
    }

    val folderInfo: @Composable LazyItemScope.() -> Unit = {
        drawIconText(
            text = stringResource(R.string.contributors_info),
            fontSize = 14.sp,
            icon = R.drawable.ic_folder_open,
            tintColor = MaterialTheme.colorScheme.onSurface
        )
    }

    val verticalSpacer: @Composable LazyItemScope.() -> Unit = {
        VerticalSpace(Modifier.padding(vertical = LocalPaddings.current.spacing.medium))
    }

    val divider: @Composable LazyItemScope.() -> Unit = {
        SectionDivider()
    }

    val secondSectionTitle: @Composable () -> Unit = {
        drawUppercaseLabel(Modifier, stringResource(R.string.translation))
    }

    val secondSection: @Composable LazyItemScope.() -> Unit = {
        Section(null, secondSectionTitle)
    }

    /**
     * The same string resource is the link target handed to openLink, and the context is read
     * during composition and then captured by the click lambda.
     */
    val linkButton: @Composable () -> Unit = {
        val text = stringResource(R.string.contributors_link)
        val context = LocalContext.current
        LinkButton(onClick = { context.openLink(text) })
    }

    /**
     * The link button lambda is the content next to the link icon, and false and null are passed
     * by position.
     */
    val linkRow: @Composable LazyItemScope.() -> Unit = {
        drawIconContent(Modifier, linkButton, R.drawable.ic_link_vector, false, null, MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Pads only the bottom, while verticalSpacer pads both top and bottom.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        VerticalSpace(Modifier.padding(bottom = LocalPaddings.current.spacing.medium))
    }
}
