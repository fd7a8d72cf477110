/*
 * Checks that the app's launcher intent points at MainActivity. It then checks that the activity
 * built from that intent shows its toolbar, tab holder and current-track bar while the sleep timer
 * holder stays hidden.
 */
package com.simplemobiletools.musicplayer

import android.content.Intent
import android.view.View
import com.simplemobiletools.musicplayer.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun launcherOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Resolved from the package's launcher entry; the !! fails the test if there is none.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.mainToolbar.visibility)
        assertNotNull(binding.mainTabsHolder)
        assertNotNull(binding.currentTrackBar)
        assertEquals(View.GONE, binding.sleepTimerHolder.visibility)
    }
}
