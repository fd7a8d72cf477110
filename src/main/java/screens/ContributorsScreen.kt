/*
 * Renders the contributors screen as one lazy list inside LazyScreen, which supplies the title bar
 * and back action. Fixed sections from ComposableSingletons come in a set order, followed by one
 * row per contributor and a closing spacer. The caller decides only the back action, whether the
 * link row appears and the contributor list.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.settings.ui.LazyScreen
import app.ui.compose.ComposableSingletons
import app.ui.iconlabel.drawIconContent
import kotlinx.collections.immutable.ImmutableList
import models.Contributor

object ContributorsScreen {
    /**
     * The development section (with the link to take part when [showContributorsLabel]), then each
     * translation with its flag, language and translators.
     */
    @JvmStatic
    @Composable
    fun Content(goBack: () -> Unit, showContributorsLabel: Boolean, contributors: ImmutableList<Contributor>) {
        LazyScreen(topBar = ComposableSingletons.title, goBack = goBack) {
            item(content = ComposableSingletons.firstSection)
            item(content = ComposableSingletons.folderInfo)
            // Only the link row depends on the flag; the spacer and divider below it always
            // appear.
            if (showContributorsLabel) {
                item(content = ComposableSingletons.linkRow)
            }
            item(content = ComposableSingletons.verticalSpacer)
            item(content = ComposableSingletons.divider)
            item(content = ComposableSingletons.secondSection)
            // One row per contributor, in list order; labelId and contributorsId are resolved as
            // string resources during composition, so both must be valid ids.
            items(contributors) { contributor ->
                drawIconContent(
                    content = {
                        Column {
                            Text(stringResource(contributor.labelId))
                            Text(stringResource(contributor.contributorsId), style = MaterialTheme.typography.bodySmall)
                        }
                    },
                    icon = contributor.iconId,
                    tinted = true,
                    tintColor = null,
                )
            }
            item(content = ComposableSingletons.bottomSpacer)
        }
    }
}
