/*
 * Shows the app's FAQ as a Compose screen: after the shared activity setup, FaqContent is built
 * once from this activity and drawn inside the app theme's surface.
 */
package com.simplemobiletools.commons.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import setup.ActivitySetup
import theme.AppTheme

/** Shows the questions of the "app_faq" extra (see AboutActivity.openFaqActivity). */
class FAQActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.prepare(this)
        setContent {
            AppTheme.AppThemeSurface(null) {
                // remember keeps one FaqContent across recompositions, so it is built from the
                // activity only on the first composition.
                val content = remember { FaqContent(this) }
                content()
            }
        }
    }
}
