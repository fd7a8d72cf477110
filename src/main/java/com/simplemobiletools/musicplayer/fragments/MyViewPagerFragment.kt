/*
 * Base class for the main screen's tab pages. Each page is a RelativeLayout that loads its list in
 * setupFragment and keeps its own sort flags in shared preferences. The default menu action opens
 * a sort dialog with the current flags, stores the chosen flags and asks MainActivity to reload
 * its content.
 */
package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.tagedit.SortOrderDialog
import com.simplemobiletools.musicplayer.activities.MainActivity
import config.PrefsKt
import musicbase.BaseMusicActivity

/** A tab page of the main screen, with the action of the main menu's sort item for its list. */
abstract class MyViewPagerFragment(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    fun interface MenuAction {
        fun perform(activity: MainActivity)
    }

    /** The sort flags of this page's list (the flags of the library comparators), kept per page. */
    var sorting: Int
        get() = PrefsKt.getConfig(context).prefs.getInt(sortingKey, 1)
        set(value) = PrefsKt.getConfig(context).prefs.edit().putInt(sortingKey, value).apply()

    /**
     * The key is built from the subclass's simple name, for example sorting_AlbumsFragment, so
     * each tab keeps its own order. A renamed subclass finds no stored value and reads the default
     * 1.
     */
    private val sortingKey get() = "sorting_" + javaClass.simpleName

    /** Reads the page's list (off the UI thread) in the page's sort order, then shows it. */
    abstract fun setupFragment(activity: BaseMusicActivity)

    /**
     * The flags are stored before reloadContent runs, so the reload reads the new order through
     * sorting.
     */
    var menuAction: MenuAction? = MenuAction { activity ->
        SortOrderDialog(activity, sorting) { flags ->
            sorting = flags
            activity.reloadContent(false)
        }
    }
}
