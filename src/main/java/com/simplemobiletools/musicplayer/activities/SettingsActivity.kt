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
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.musicplayer.R
import com.zipoapps.premiumhelper.d_2
import extensions.baseConfig
import speed.PlaybackSpeedFragment
import theme.AppTheme
import kotlin.concurrent.thread

/** The settings screen, opened from the main menu: colours, widget colours, blocked numbers, playback speed, equalizer, export, premium. */
class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings)
        setContent {
            AppTheme.AppThemeSurface(null) {
                TitledScreen(stringResource(R.string.settings), ::finish) {
                    val view = LocalView.current
                    SettingsRow(R.string.customize_colors) { startActivity(Intent(this@SettingsActivity, CustomizationActivity::class.java)) }
                    SettingsRow(R.string.customize_widget_colors) { ActionClickListener(this@SettingsActivity, 5).onClick(view) }
                    SettingsRow(R.string.manage_blocked_numbers) { startActivity(Intent(this@SettingsActivity, ManageBlockedNumbersActivity::class.java)) }
                    SettingsRow(R.string.playback_speed) { PlaybackSpeedFragment().show(supportFragmentManager, PlaybackSpeedFragment::class.java.name) }
                    SettingsRow(R.string.equalizer) { startActivity(Intent(this@SettingsActivity, EqualizerActivity::class.java)) }
                    SettingsRow(R.string.export_settings) { exportSettings() }
                    if (!d_2.a().hasActivePurchase()) {
                        SettingsRow(R.string.go_premium) { MultiClickListener(this@SettingsActivity, 8).onClick(view) }
                    }
                }
            }
        }
    }

    @Composable
    private fun SettingsRow(label: Int, onClick: () -> Unit) {
        ListItem(headlineContent = { Text(stringResource(label)) }, modifier = Modifier.clickable(onClick = onClick))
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
            val output = contentResolver.openOutputStream(uri) ?: return
            val entries = LinkedHashMap<String, Any>()
            baseConfig.prefs.all.toSortedMap().forEach { (key, value) -> if (value != null) entries[key] = value }
            thread { SettingsExporter(output, this, entries).invoke() }
        }
    }

    companion object {
        private const val EXPORT_SETTINGS = 6
    }
}
