/*
 * Renders the About screen as a lazy list under a titled bar whose back action finishes the
 * activity. Which optional rows appear depends on intent extras, and each tappable row opens
 * another screen or sends feedback.
 */
package com.simplemobiletools.commons.activities

import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.settings.ui.LazyScreenWithTitle
import com.simplemobiletools.commons.R

/** The About screen: FAQ (when the intent brings one), feedback, contributors, licences and the version. */
class AboutContent(private val activity: AboutActivity, private val resources: Resources) {

    @Composable
    operator fun invoke() {
        // remember keeps both intent reads across recompositions.
        val hasFaq = remember { activity.intent.hasExtra("app_faq") }
        val versionName = remember { activity.intent.getStringExtra("app_version_name") }
        LazyScreenWithTitle(resources.getString(R.string.about), { activity.finish() }) {
            if (hasFaq) {
                // Shown only when the intent carries an app_faq extra, whatever its value.
                item { Entry(R.string.frequently_asked_questions) { AboutActivity.openFaqActivity(activity) } }
            }
            item { Entry(R.string.send_feedback) { activity.sendFeedbackEmail() } }
            item { Entry(R.string.contributors) { open(ContributorsActivity::class.java) } }
            item { Entry(R.string.third_party_licences) { open(LicenseActivity::class.java) } }
            // There is no version row when the intent lacks app_version_name.
            if (versionName != null) {
                item { ListItem(headlineContent = { Text(resources.getString(R.string.app_version, versionName)) }) }
            }
        }
    }

    @Composable
    private fun Entry(textId: Int, onClick: () -> Unit) {
        // The whole row is the click target.
        ListItem(headlineContent = { Text(resources.getString(textId)) }, modifier = Modifier.clickable(onClick = onClick))
    }

    /**
     * Starts the screen with an explicit intent from the About activity.
     */
    private fun open(screen: Class<*>) = activity.startActivity(Intent(activity, screen))
}
