/*
 * Shows a toolbar-only screen titled Equalizer with a back arrow; navigation clicks go to
 * MultiClickListener(this, 7).
 */
package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import app.clicks.BaseActivity
import app.clicks.MultiClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.simplemobiletools.musicplayer.R

/** The equalizer screen, opened from the main menu. */
class EqualizerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_toolbar)
        // activity_simple_toolbar must hold simple_toolbar, or requireViewById throws.
        val toolbar = requireViewById<MaterialToolbar>(R.id.simple_toolbar)
        toolbar.setTitle(R.string.equalizer)
        // The AppCompat back-arrow drawable serves as the navigation icon.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(MultiClickListener(this, 7))
    }
}
