/*
 * Hosts the about screen in Compose and offers two helpers, one that opens the FAQ screen and one
 * that sends a feedback email, both reading app details from the extras of the intent that started
 * this activity.
 */
package com.simplemobiletools.commons.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.models.FAQItem
import extensions.ContextExtensions
import setup.ActivitySetup
import theme.AppTheme

class AboutActivity : ComponentActivity() {
    companion object {

        @JvmStatic
        fun openFaqActivity(activity: AboutActivity) {
            val app_faq = activity.intent.getSerializableExtra("app_faq") as ArrayList<FAQItem>;

            // Copies the launcher name and icon ids into a new intent for FAQActivity, using an
            // empty string and an empty list when they are absent, and adds the FAQ list.
            Intent(activity.applicationContext, FAQActivity::class.java).apply {
                putExtra("app_icon_ids", activity.intent.getIntegerArrayListExtra("app_icon_ids") ?: ArrayList<Int>())
                putExtra("app_launcher_name", activity.intent.getStringExtra("app_launcher_name") ?: "")
                putExtra("app_faq", app_faq);
            }.also {
                activity.startActivity(it)
            }
        }
    }

    @JvmField
    var launchCount = 0;
    @JvmField
    var lastUpdateTime = 0L;

    fun sendFeedbackEmail() {


        val versionName = intent.getStringExtra("app_version_name")

        val versionText = String.format(getString(R.string.app_version, versionName));
        // The body is the version line, the OS release line and a dashed separator, followed by
        // blank lines for the user's text.
        val emailBody = versionText + "\n" +
                String.format(getString(R.string.device_os), Build.VERSION.RELEASE) +
                "\n------------------------------\n\n"

        // Packages starting with com.simplemobiletools use the my_email address; every other
        // package uses my_fake_email.
        val email = if (packageName.startsWith("com.simplemobiletools")) {
            getString(R.string.my_email)
        } else {
            getString(R.string.my_fake_email)
        }

        val emailOnlyIntent = Intent(android.content.Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$email"))
        val feedbackIntent = Intent(android.content.Intent.ACTION_SEND)
        feedbackIntent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))

        val appName = intent.getStringExtra("app_name") ?: ""
        feedbackIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName)
        feedbackIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody)
        // The ACTION_SENDTO mailto selector limits the apps that handle the ACTION_SEND intent to
        // email apps, while its extras still carry the address, subject and body.
        feedbackIntent.selector = emailOnlyIntent

        // If no app accepts the intent, a chooser is tried next and a toast is shown if that fails
        // too; any other exception shows an error toast.
        try {
            startActivity(feedbackIntent)
        } catch (ignored: ActivityNotFoundException) {

            val chooser = Intent.createChooser(feedbackIntent,
                getString(R.string.send_email))
            try {
                startActivity(chooser)
            } catch (e: Exception) {
                ContextExtensions.toast(this, R.string.no_email_client_found, Toast.LENGTH_SHORT);
            }
        } catch (e: Exception) {
            ContextExtensions.showErrorToast(this, e)
        }


    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        ActivitySetup.prepare(this);
        setContent(content = {

            val localContext = LocalContext.current;
            val resources = localContext.getResources();

            AppTheme.AppThemeSurface(null) {

                // Resources come from the composition's LocalContext and are passed with the
                // activity to AboutContent, whose result is invoked inside the theme surface.
                AboutContent(this@AboutActivity, resources)();

            }

        });

    }
}
