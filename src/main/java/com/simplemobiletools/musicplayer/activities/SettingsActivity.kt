package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import app.clicks.BaseActivity
import com.simplemobiletools.musicplayer.R

/** The settings screen, opened from the main menu. */
class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings)
    }
}
