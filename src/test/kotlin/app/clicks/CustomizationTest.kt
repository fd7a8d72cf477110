/*
 * Robolectric tests that drive the colour customization screen by clicking its holders and
 * answering the dialogs that open, then check the activity's current values and what a fresh
 * Config reads back from preferences. Each test builds its own activity with open(). The screen
 * keeps picked colours in memory and marks itself Custom and unsaved until the toolbar's save item
 * writes them. The shared-theme test also registers a content provider with the package manager,
 * because whether that option is offered depends on one being installed.
 */
package app.clicks

import android.content.ComponentName
import android.content.pm.ProviderInfo
import android.view.View
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.activities.CustomizationActivity
import config.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.Dialogs

/** C4: the customization screen's colour pickers, app icon warning, shared theme and save. */
@RunWith(RobolectricTestRunner::class)
class CustomizationTest {
    /**
     * The application context, used for resources, Config and the Robolectric shadows.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners are ready.
     */
    private fun open() = Robolectric.buildActivity(CustomizationActivity::class.java).setup().get()

    @Test
    fun pickedColoursAreSavedWithTheSaveItem() {
        val activity = open()
        // The text colour is typed without '#' and the background with '#'; both become opaque
        // colours, so "FF0000" is read back as 0xFFFF0000.
        activity.binding.customizationTextColorHolder.performClick()
        Dialogs.enter("FF0000")
        activity.binding.customizationBackgroundColorHolder.performClick()
        Dialogs.enter("#000000")
        activity.binding.customizationPrimaryColorHolder.performClick()
        // The primary colour is taken as the third swatch, which the later assertion matches
        // against index 2 of md_app_icon_colors.
        Dialogs.choose(2)
        Dialogs.press()
        assertEquals(0xFFFF0000.toInt(), activity.curTextColor)
        // Any changed colour switches the theme to THEME_CUSTOM and leaves changes unsaved until
        // the save item is used.
        assertEquals(CustomizationActivity.THEME_CUSTOM, activity.curSelectedThemeId)
        assertTrue(activity.hasUnsavedChanges)

        activity.binding.customizationToolbar.menu.performIdentifierAction(R.id.save, 0)
        val config = Config(app)
        assertEquals(listOf(0xFFFF0000.toInt(), 0xFF000000.toInt(), app.resources.getIntArray(R.array.md_app_icon_colors)[2]),
            listOf(config.textColor, config.backgroundColor, config.primaryColor))
        // Saving also closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appIconColourAsksOnceThenPicks() {
        val activity = open()
        activity.binding.customizationAppIconColorHolder.performClick()
        // The first click shows a warning instead of the picker.
        assertEquals(app.getString(R.string.app_icon_color_warning), Dialogs.message())
        Dialogs.press()
        // Confirming the warning stores this flag, which is why the second click below opens the
        // picker at once.
        assertTrue(Config(app).prefs.getBoolean("was_app_icon_customization_warning_shown", false))
        // On the default (Light) theme a colour other than the theme's own makes the theme Custom and is saved
        val picked = app.resources.getIntArray(R.array.md_app_icon_colors)[2]
        Dialogs.choose(2)
        Dialogs.press()
        assertEquals(picked, activity.curAppIconColor)
        assertEquals(CustomizationActivity.THEME_CUSTOM, activity.curSelectedThemeId)

        // The second time the picker opens at once; cancelling keeps the colour
        activity.binding.customizationAppIconColorHolder.performClick()
        Dialogs.choose(0)
        // The negative button closes the picker without applying the highlighted first swatch.
        Dialogs.press(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertEquals(picked, activity.curAppIconColor)
        activity.binding.customizationToolbar.menu.performIdentifierAction(R.id.save, 0)
        assertEquals(picked, Config(app).appIconColor)
    }

    @Test
    fun sharedThemeIsActivatedOnlyWhereOffered() {
        var activity = open()
        activity.binding.applyToAllHolder.performClick()
        // With no provider for the shared theme installed, the row only explains that it is
        // unavailable.
        assertEquals(app.getString(R.string.shared_theme_unavailable), Dialogs.message())

        // A provider with this authority makes the shared theme available; a new activity is
        // opened after adding it so the screen offers it.
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = "com.simplemobiletools.commons.provider"
            packageName = "com.example.themes"
            name = "ThemeProvider"
        })
        activity = open()
        activity.binding.applyToAllHolder.performClick()
        assertEquals(app.getString(R.string.share_colors_confirmation), Dialogs.message())
        Dialogs.press()
        // Confirming sends the broadcast that announces the shared theme as active.
        assertEquals("com.simplemobiletools.commons.SHARED_THEME_ACTIVATED", shadowOf(app).broadcastIntents.last().action)
        assertEquals(app.getString(R.string.shared_theme), activity.predefinedThemes[CustomizationActivity.THEME_SHARED]!!.label)
        assertEquals(View.GONE, activity.binding.applyToAllHolder.visibility)
        val config = Config(app)
        assertTrue(config.prefs.getBoolean("was_shared_theme_ever_activated", false))
        assertTrue(config.isUsingSharedTheme)
        // Unlike saving, activating the shared theme keeps the screen open.
        assertFalse(activity.isFinishing)
    }
}
