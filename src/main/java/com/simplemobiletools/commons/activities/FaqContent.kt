/*
 * Composable that shows the FAQ list from the activity's app_faq extra, read once through
 * remember, with a back action that finishes the activity.
 */
package com.simplemobiletools.commons.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.simplemobiletools.commons.models.FAQItem
import kotlinx.collections.immutable.toImmutableList
import screens.FaqScreen

class FaqContent(private val activity: FAQActivity) {

    @Composable
    operator fun invoke() {
        val items = remember { activity.intent.getSerializableExtra("app_faq") as ArrayList<FAQItem> };
        val onBackClick = remember(activity) {
            { activity.finish() }
        }
        FaqScreen.Content(onBackClick, items.toImmutableList());
    }

}
