/*
 * Lets the user edit five app colours, which stay in the cur fields until saveChanges writes them
 * to Config. onCreate fills predefinedThemes, loads the saved colours and wires each holder to a
 * picker listener. The pickers report back through callbacks such as PrimaryColorCallbacks, which
 * set a cur field, call colorChanged and re-derive the theme through getCurrentThemeId and
 * updateColorTheme. hasUnsavedChanges drives the save prompt in onBackPressed.
 */
package com.simplemobiletools.commons.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.callbacks.DispatchingHandler
import app.clicks.ActionClickListener
import app.clicks.ActivityClickListener
import app.clicks.AppIconColorCallback
import app.clicks.BaseActivity
import app.clicks.DialogClickListener
import app.clicks.DispatchRunnable
import app.clicks.MultiClickListener
import app.clicks.PremiumClickListener
import app.clicks.SharedThemeAction
import app.text.input.BinaryCallbackDispatchLambda
import app.text.input.CallbackDispatchLambda
import app.viewbinding.ActivityCustomizationBinding
import com.simplemobiletools.commons.R
import config.Config
import dialogs.ColorPickerDialog
import dialogs.LineColorPickerDialog
import models.ThemeEntry
import kotlin.math.abs

/**
 * The app's colours: text, background, primary, accent and app icon, from a predefined or the
 * shared theme. Nothing is stored until saveChanges.
 */
open class CustomizationActivity : BaseActivity() {
    /**
     * Set in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCustomizationBinding
    /**
     * The cur colours are ARGB ints. 0 means nothing has been loaded yet, and loadSavedColors
     * replaces it.
     */
    var curTextColor = 0
    var curBackgroundColor = 0
    var curPrimaryColor = 0
    var curAccentColor = 0
    var curAppIconColor = 0
    /**
     * Holds one of the THEME_ constants; showCurrentColors looks up its label in predefinedThemes.
     */
    var curSelectedThemeId = THEME_CUSTOM
    /**
     * colorChanged sets this and saveChanges clears it. While it is true, onBackPressed asks
     * before leaving.
     */
    var hasUnsavedChanges = false
    /**
     * Holds the primary picker while it is open; PrimaryColorCallbacks clears it.
     */
    var primaryColorPicker: LineColorPickerDialog? = null
    /**
     * The insertion order is light, dark, custom, then shared when present, and getCurrentThemeId
     * tries the themes in that order.
     */
    val predefinedThemes = LinkedHashMap<Int, ThemeEntry>()
    val sharedThemeId = THEME_SHARED

    /** The colours read from the shared theme's provider; none are read in this build. */
    var storedSharedTheme: ThemeEntry? = null

    /** Whether a tablet shows the "apply to all" holder as well. */
    @JvmField
    var showApplyToAllOnTablet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The themes must exist before loadSavedColors, which reads the light entry with !!.
        predefinedThemes[THEME_LIGHT] = ThemeEntry(getString(R.string.light_theme), DARK_GREY, Color.WHITE, BLUE, BLUE)
        predefinedThemes[THEME_DARK] = ThemeEntry(getString(R.string.dark_theme), Color.WHITE, DARK_GREY, BLUE, BLUE)
        // Zero colours mark the custom theme, and updateColorTheme keeps the current colours for
        // it.
        predefinedThemes[THEME_CUSTOM] = ThemeEntry(getString(R.string.custom), 0, 0, 0, 0)
        loadSavedColors()
        // The shared entry exists only in this case, so its label can only be shown then.
        if (getBaseConfig().isUsingSharedTheme) {
            predefinedThemes[THEME_SHARED] = ThemeEntry(getString(R.string.shared_theme), 0, 0, 0, 0)
            curSelectedThemeId = THEME_SHARED
        } else {
            // Picks the predefined theme that matches the loaded colours, or custom if none does.
            curSelectedThemeId = getCurrentThemeId()
        }

        binding.customizationToolbar.title = getString(R.string.customize_colors)
        binding.customizationToolbar.inflateMenu(R.menu.menu_customization)
        // Toolbar menu clicks go to DispatchingHandler kind 2.
        binding.customizationToolbar.setOnMenuItemClickListener(DispatchingHandler(this, 2))
        binding.customizationTextColorHolder.setOnClickListener(ActivityClickListener(this, 0))
        binding.customizationBackgroundColorHolder.setOnClickListener(PremiumClickListener(this, 0))
        binding.customizationPrimaryColorHolder.setOnClickListener(DialogClickListener(this, 0))
        binding.customizationAccentColorHolder.setOnClickListener {
            // The picked accent colour goes to BinaryCallbackDispatchLambda kind 1.
            ColorPickerDialog(this, curAccentColor, BinaryCallbackDispatchLambda(this, 1))
        }
        binding.customizationAppIconColorHolder.setOnClickListener(ActionClickListener(this, 0))
        binding.applyToAllHolder.setOnClickListener(MultiClickListener(this, 0))
        updateLabelColors(curTextColor)
        // Called from onCreate on the main thread, runOnUiThread runs the runnable at once.
        runOnUiThread(DispatchRunnable(this, 0))
    }

    /** Unsaved colours: asks whether to save them (CallbackDispatchLambda kind 3 saves, or drops them and leaves). */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With nothing changed, the activity closes at once.
        if (!hasUnsavedChanges) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
            return
        }
        // Both buttons pass their answer to the same lambda: true for save, false for discard.
        val answer = CallbackDispatchLambda(this, 3)
        AlertDialog.Builder(this)
            .setMessage(R.string.save_before_closing)
            .setPositiveButton(R.string.save) { _, _ -> answer(true) }
            .setNegativeButton(R.string.discard) { _, _ -> answer(false) }
            .show()
    }

    /**
     * A new Config is built on every call.
     */
    fun getBaseConfig() = Config(this)

    fun getProperBackgroundColor(): Int = getBaseConfig().color()

    /**
     * Returns an empty list when the intent carries no app_icon_ids extra.
     */
    fun appIconIds(): ArrayList<Int> = intent.getIntegerArrayListExtra(APP_ICON_IDS) ?: ArrayList()

    fun pickAppIconColor() {
        // The chosen colour goes to AppIconColorCallback kind 0.
        LineColorPickerDialog(this, curAppIconColor, false, R.array.md_app_icon_colors, appIconIds(), callback = AppIconColorCallback(this, 0))
    }

    /** Applies the colours of a predefined theme (the custom and shared ones keep the current colours). */
    fun updateColorTheme(themeId: Int, useStored: Boolean = false) {
        // Set even when the theme's colours are not applied, so the label always follows themeId.
        curSelectedThemeId = themeId
        // With useStored, storedSharedTheme is used when it is set; otherwise this falls back to
        // the predefined entry for themeId.
        val theme = (if (useStored) storedSharedTheme else null) ?: predefinedThemes[themeId]
        // An entry with a zero text colour, as the custom and shared ones have here, leaves the
        // colours unchanged, and so does an unknown id.
        if (theme != null && theme.textColor != 0) {
            curTextColor = theme.textColor
            curBackgroundColor = theme.backgroundColor
            curPrimaryColor = theme.primaryColor
            curAppIconColor = theme.appIconColor
            updateLabelColors(curTextColor)
        }
        showCurrentColors()
    }

    fun saveChanges(finishAfterSave: Boolean) {
        getBaseConfig().apply {
            textColor = curTextColor
            backgroundColor = curBackgroundColor
            primaryColor = curPrimaryColor
            accentColor = curAccentColor
            appIconColor = curAppIconColor
            // Only a selected shared theme sets isUsingSharedTheme; any other selection clears it.
            isUsingSharedTheme = curSelectedThemeId == THEME_SHARED
        }
        hasUnsavedChanges = false
        // When the screen stays open, the options menu is invalidated so it is rebuilt.
        if (finishAfterSave) finish() else invalidateOptionsMenu()
    }

    /** Loads the saved colours (the light theme's where none are saved). */
    fun loadSavedColors() {
        // A stored 0 counts as unsaved and reads as the light theme's colour; for example, a text
        // colour of 0 becomes DARK_GREY.
        val config = getBaseConfig()
        val light = predefinedThemes[THEME_LIGHT]!!
        curTextColor = config.textColor.takeIf { it != 0 } ?: light.textColor
        curBackgroundColor = config.backgroundColor.takeIf { it != 0 } ?: light.backgroundColor
        curPrimaryColor = config.primaryColor.takeIf { it != 0 } ?: light.primaryColor
        // The accent falls back to the light theme's primary colour, BLUE.
        curAccentColor = config.accentColor.takeIf { it != 0 } ?: light.primaryColor
        curAppIconColor = config.appIconColor.takeIf { it != 0 } ?: light.appIconColor
    }

    /** A colour was changed: there is something to save now. */
    fun colorChanged() {
        hasUnsavedChanges = true
        // Rebuilds the options menu after the change.
        invalidateOptionsMenu()
    }

    /** Whether the white theme (dark grey text on white) is picked. */
    fun isWhiteTheme(): Boolean = curTextColor == DARK_GREY && curPrimaryColor == Color.WHITE && curBackgroundColor == Color.WHITE

    /** Colours the status bar. */
    fun updateStatusBarColor(color: Int) {
        // Sets the window's status bar colour directly.
        window.statusBarColor = color
    }

    /** The status bar colour of the colours being edited: the primary one, grey on white. */
    fun getEditedStatusBarColor(): Int = if (isWhiteTheme()) DARK_GREY else curPrimaryColor

    /** Shows the text colour on the labels. */
    fun updateLabelColors(color: Int) {
        binding.customizationTheme.setTextColor(color)
    }

    /** The predefined theme the current colours make, else the custom one. */
    fun getCurrentThemeId(): Int = predefinedThemes.entries.firstOrNull { (id, theme) ->
        id != THEME_SHARED && theme.textColor == curTextColor && theme.backgroundColor == curBackgroundColor &&
            theme.primaryColor == curPrimaryColor && theme.appIconColor == curAppIconColor
    }?.key ?: THEME_CUSTOM

    /** Shows the current theme's name and colours. */
    fun showCurrentColors() {
        // An id missing from the map, such as THEME_SHARED with no shared entry, sets the label
        // text to null.
        binding.customizationTheme.text = predefinedThemes[curSelectedThemeId]?.label
        binding.customizationTextColor.setBackgroundColor(curTextColor)
        binding.customizationBackgroundColor.setBackgroundColor(curBackgroundColor)
        binding.customizationPrimaryColor.setBackgroundColor(curPrimaryColor)
        binding.customizationAccentColor.setBackgroundColor(curAccentColor)
        binding.customizationAppIconColor.setBackgroundColor(curAppIconColor)
        // The root shows the edited background as a preview.
        binding.root.setBackgroundColor(curBackgroundColor)
        binding.customizationToolbar.setBackgroundColor(curPrimaryColor)
    }

    /** The app icon warning was accepted: it is not shown again, and the icon colour picker opens. */
    class AppIconWarningCallback(val activity: CustomizationActivity) : () -> Unit {
        override fun invoke() = SharedThemeAction(activity, 1).invoke()
    }

    companion object {
        /**
         * The intent extra key that appIconIds reads.
         */
        const val APP_ICON_IDS = "app_icon_ids"
        const val THEME_LIGHT = 0
        const val THEME_DARK = 1
        const val THEME_CUSTOM = 2
        const val THEME_SHARED = 3
        const val THEME_AUTO = 4
        const val THEME_SYSTEM = 5
        /**
         * Opaque dark grey: the light theme's text colour and the status bar colour that
         * getEditedStatusBarColor gives the white theme.
         */
        const val DARK_GREY = 0xFF333333.toInt()
        private const val BLUE = 0xFF2196F3.toInt()

        /** Whether a picked colour differs from the old one by more than rounding. */
        @JvmStatic
        fun hasColorChanged(old: Int, new: Int): Boolean = abs(old - new) > 1
    }
}
