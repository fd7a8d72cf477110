package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import app.clicks.BaseActivity
import com.simplemobiletools.musicplayer.R

/** The equalizer screen, opened from the main menu. */
class EqualizerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.equalizer)
    }
}
