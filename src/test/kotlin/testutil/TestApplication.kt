/*
 * Registers a null binder for PlaybackService as the app starts, before any screen can bind. A
 * test can then replace that entry with the service's real binder through bindPlaybackService.
 */
package testutil

import android.app.Application
import android.content.ComponentName
import com.simplemobiletools.musicplayer.playback.PlaybackService
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric (robolectric.properties). Robolectric answers a binding to a service
 * that no test bound with no component, which media3's controller cannot take: here the screens'
 * controllers find no player instead, unless the test binds PlaybackService (bindPlaybackService).
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, PlaybackService::class.java), null)
    }
}
