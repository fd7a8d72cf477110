/*
 * Puts the main screen into states that tests check: one tab's list, loaded and laid out; a
 * selection action run on that list; and a live PlaybackService for the screens' media
 * controllers. That service's binder replaces the null one TestApplication registers, so it must
 * be bound before the screen binds.
 */
package testutil

import adapters.BaseMusicAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaSessionService
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.fragments.MyViewPagerFragment
import org.junit.Assert.assertTrue
import com.simplemobiletools.musicplayer.playback.PlaybackService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The main screen's tab page of [type] (show_tabs [flag]), shown, once its list holds [rows] rows; laid out for clicks. */
fun <T : MyViewPagerFragment> MainActivity.tabList(type: Class<T>, flag: Int, listId: Int, rows: Int): RecyclerView {
    // Assumes the pages follow TABS order, so the index of the pair whose first equals flag is the
    // page to show.
    binding.viewPager.currentItem = MainActivity.TABS.indexOfFirst { it.first == flag }
    var list: RecyclerView? = null
    waitUntil {
        // Looks the list up again on each pass, since the fragment and its view may not exist yet.
        // The wait ends only when the adapter holds exactly rows items.
        list = getViewPagerAdapter()!!.fragments.filterIsInstance(type).firstOrNull()?.requireViewById(listId)
        list?.adapter?.itemCount == rows
    }
    // Without a measure and a layout the RecyclerView has no child views, so getChildAt in
    // selectionAction would find none.
    return list!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
}

/** Long-clicks the rows (the selection), then takes the selection menu's item [itemId], which must be shown. */
fun RecyclerView.selectionAction(itemId: Int, vararg rows: Int) {
    rows.forEach { getChildAt(it).performLongClick() }
    val menu = (adapter as BaseMusicAdapter).actionMode!!.menu
    assertTrue(menu.findItem(itemId).isVisible)
    menu.performIdentifierAction(itemId, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A created PlaybackService that the screens' media controllers bind to. */
fun bindPlaybackService(): ServiceController<PlaybackService> {
    val app = RuntimeEnvironment.getApplication()
    val controller = Robolectric.buildService(PlaybackService::class.java).create()
    val binder = controller.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), binder)
    return controller
}
