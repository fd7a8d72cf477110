/*
 * Lets the user pick the widget background colour on a preview and save it. currentColor starts
 * from the saved preference and updateColors shows it. Only saving writes it back, and saving also
 * answers the widget host with the widget id.
 */
package com.simplemobiletools.musicplayer.activities

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.clicks.ActivityClickListener
import app.clicks.BaseActivity
import com.simplemobiletools.musicplayer.R
import extensions.baseConfig

/** The widget's background colour, picked on a preview and saved for the widgets. */
class WidgetConfigureActivity : BaseActivity() {
    var currentColor = 0
    lateinit var preview: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so that leaving without saving reports a cancel to the widget host.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.activity_widget_config)
        preview = requireViewById(R.id.config_preview)
        currentColor = baseConfig.prefs.getInt(WIDGET_BG_COLOR, DEFAULT_COLOR)
        updateColors()
        requireViewById<View>(R.id.config_bg_color).setOnClickListener(ActivityClickListener(this, 4))
        requireViewById<View>(R.id.config_save).setOnClickListener { saveConfig() }
    }

    fun updateColors() {
        preview.setBackgroundColor(currentColor)
        requireViewById<View>(R.id.config_bg_color).setBackgroundColor(currentColor)
    }

    private fun saveConfig() {
        // Saved under one key, so every widget shares this colour.
        baseConfig.prefs.edit().putInt(WIDGET_BG_COLOR, currentColor).apply()
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        finish()
    }

    companion object {
        const val WIDGET_BG_COLOR = "widget_bg_color"
        private const val DEFAULT_COLOR = 0xFF333333.toInt()
    }
}
