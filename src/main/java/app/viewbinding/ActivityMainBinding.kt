/*
 * Gathers the main screen's views into one object that inflate builds. inflate parses
 * activity_main with no parent, casts its root to LinearLayout and looks each child up by id, so
 * the binding either holds every view or is never built.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.simplemobiletools.musicplayer.R

/** The views of the main screen (layout activity_main). */
class ActivityMainBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val mainToolbar: MaterialToolbar,
    @JvmField val mainTabsHolder: TabLayout,
    @JvmField val viewPager: ViewPager,
    @JvmField val sleepTimerHolder: View,
    @JvmField val sleepTimerValue: TextView,
    @JvmField val currentTrackBar: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // A null parent with attachToRoot false gives a detached tree, which the caller must
            // attach, for example with setContentView.
            val root = inflater.inflate(R.layout.activity_main, null, false) as LinearLayout
            // The arguments follow the constructor's order, and each requireViewById throws if its
            // id is absent from the layout.
            return ActivityMainBinding(
                root,
                root.requireViewById(R.id.main_toolbar),
                root.requireViewById(R.id.main_tabs_holder),
                root.requireViewById(R.id.view_pager),
                root.requireViewById(R.id.sleep_timer_holder),
                root.requireViewById(R.id.sleep_timer_value),
                root.requireViewById(R.id.current_track_bar),
            )
        }
    }
}
