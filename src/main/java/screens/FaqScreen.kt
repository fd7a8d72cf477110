/*
 * Renders the FAQ as a titled lazy list; LazyScreenWithTitle supplies the frame and back action,
 * and each FAQItem becomes one Material3 ListItem.
 */
package screens

import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.settings.ui.LazyScreenWithTitle
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.models.FAQItem
import kotlinx.collections.immutable.ImmutableList

object FaqScreen {
    /** The questions in the order given, each above its answer. */
    @JvmStatic
    @Composable
    fun Content(goBack: () -> Unit, faqItems: ImmutableList<FAQItem>) {
        LazyScreenWithTitle(stringResource(R.string.frequently_asked_questions), goBack) {
            // The title is bold in the primary colour, with the answer as supporting text; without
            // keys, each row is identified by its position.
            items(faqItems) { item ->
                ListItem(
                    headlineContent = { Text(item.title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold) },
                    supportingContent = { Text(item.text) },
                )
            }
        }
    }
}
