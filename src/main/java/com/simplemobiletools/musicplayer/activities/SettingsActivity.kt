/*
 * A Compose list of settings rows, each a label with a click action. Some rows open other
 * activities, some show a dialog or fragment, and some pass the composition's View to click
 * listeners built with this activity. The premium row appears only when hasActivePurchase() on
 * d_2.a() is false. Export is a document-create round trip: onActivityResult collects the
 * preferences and writes them on a new thread.
 */
package com.simplemobiletools.musicplayer.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import app.clicks.ActionClickListener
import app.clicks.BaseActivity
import app.clicks.MultiClickListener
import app.clicks.SettingsExporter
import app.settings.ui.TitledScreen
import app.tagedit.VisibleTabsDialog
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.commons.models.FAQItem
import com.simplemobiletools.musicplayer.R
import com.zipoapps.premiumhelper.d_2
import extensions.baseConfig
import speed.PlaybackSpeedFragment
import theme.AppTheme
import kotlin.concurrent.thread

/** The settings screen, opened from the main menu: colours, widget colours, visible tabs, blocked numbers, playback speed, equalizer, export, premium, about. */
class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings)
        setContent {
            AppTheme.AppThemeSurface(null) {
                TitledScreen(stringResource(R.string.settings), ::finish) {
                    // This is the host View, which the click listeners' onClick calls receive.
                    val view = LocalView.current
                    SettingsRow(R.string.customize_colors) { startActivity(Intent(this@SettingsActivity, CustomizationActivity::class.java)) }
                    SettingsRow(R.string.customize_widget_colors) { ActionClickListener(this@SettingsActivity, 5).onClick(view) }
                    // The dialog is given an empty callback.
                    SettingsRow(R.string.manage_visible_tabs) { VisibleTabsDialog(this@SettingsActivity) {} }
                    SettingsRow(R.string.manage_blocked_numbers) { startActivity(Intent(this@SettingsActivity, ManageBlockedNumbersActivity::class.java)) }
                    SettingsRow(R.string.playback_speed) { PlaybackSpeedFragment().show(supportFragmentManager, PlaybackSpeedFragment::class.java.name) }
                    SettingsRow(R.string.equalizer) { startActivity(Intent(this@SettingsActivity, EqualizerActivity::class.java)) }
                    SettingsRow(R.string.export_settings) { exportSettings() }
                    // This is read during composition, so a change in purchase state shows only on
                    // the next recomposition.
                    if (!d_2.a().hasActivePurchase()) {
                        SettingsRow(R.string.go_premium) { MultiClickListener(this@SettingsActivity, 8).onClick(view) }
                    }
                    SettingsRow(R.string.about) { startAbout() }
                }
            }
        }
    }

    @Composable
    private fun SettingsRow(label: Int, onClick: () -> Unit) {
        // The whole row is clickable, not just its text.
        ListItem(headlineContent = { Text(stringResource(label)) }, modifier = Modifier.clickable(onClick = onClick))
    }

    /** The About screen, with the app's name, version and FAQ. */
    private fun startAbout() {
        // The strings are resolved here, so the About screen receives ready text; both the
        // ArrayList and FAQItem are Serializable, as the extra needs.
        val faq = FAQ.mapTo(ArrayList()) { (title, text) -> FAQItem(getString(title), getString(text)) }
        startActivity(Intent(this, AboutActivity::class.java)
            .putExtra("app_name", getString(R.string.app_name))
            .putExtra("app_launcher_name", getString(R.string.app_name))
            .putExtra("app_version_name", packageManager.getPackageInfo(packageName, 0).versionName)
            .putExtra("app_faq", faq))
    }

    /** Asks where to write the settings, one key=value line each. */
    private fun exportSettings() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
            .putExtra(Intent.EXTRA_TITLE, "music-player-settings.txt")
        startActivityForResult(intent, EXPORT_SETTINGS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == EXPORT_SETTINGS && resultCode == RESULT_OK && uri != null) {
            // Without a stream, nothing is exported.
            val output = contentResolver.openOutputStream(uri) ?: return
            val entries = LinkedHashMap<String, Any>()
            // Keys are sorted so the output order is stable, and null values are left out.
            baseConfig.prefs.all.toSortedMap().forEach { (key, value) -> if (value != null) entries[key] = value }
            // The map is built on the UI thread, and the writing is done on a new thread.
            thread { SettingsExporter(output, this, entries).invoke() }
        }
    }

    companion object {
        private const val EXPORT_SETTINGS = 6
        /**
         * Pairs of title and text resource ids, shown in this order.
         */
        private val FAQ = listOf(
            R.string.faq_1_title to R.string.faq_1_text,
            R.string.faq_2_title to R.string.faq_2_text,
            R.string.faq_3_title to R.string.faq_3_text,
        )
    }
}
