// media3 ConnectionState: what a session sends a controller that connects
package androidx.media3.session

import android.app.PendingIntent
import android.media.session.MediaSession
import android.os.Binder
import android.os.Bundle
import com.google.common.collect.ImmutableList

class g_2(
    @JvmField val libraryVersion: Int,
    @JvmField val sessionInterfaceVersion: Int,
    @JvmField val sessionBinder: P1_2,
    @JvmField val sessionActivity: PendingIntent?,
    @JvmField val customLayout: ImmutableList<CommandButton>,
    @JvmField val mediaButtonPreferences: ImmutableList<CommandButton>,
    @JvmField val commandButtonsForMediaItems: ImmutableList<CommandButton>,
    @JvmField val sessionCommands: a2_2,
    @JvmField val playerCommandsFromSession: T1.u_2.a_2,
    @JvmField val playerCommandsFromPlayer: T1.u_2.a_2,
    @JvmField val tokenExtras: Bundle,
    @JvmField val sessionExtras: Bundle,
    @JvmField val playerInfo: Any?,
    @JvmField val platformToken: MediaSession.Token?
) {
    /** Hands this state to a controller in the same process. */
    inner class a_2 : Binder() {
        val connectionState get() = this@g_2
    }

    /** toBundleForRemoteProcess */
    fun b(controllerInterfaceVersion: Int) = Bundle().apply {
        // Only the versions, binders, activity, extras and platform token go in here, and
        // controllerInterfaceVersion is ignored; media3 also writes the buttons, command sets and
        // player info.
        putInt("libraryVersion", libraryVersion)
        putInt("sessionInterfaceVersion", sessionInterfaceVersion)
        putBinder("sessionBinder", sessionBinder)
        putParcelable("sessionActivity", sessionActivity)
        putBundle("tokenExtras", tokenExtras)
        putBundle("sessionExtras", sessionExtras)
        putParcelable("platformToken", platformToken)
    }

    companion object {
        @JvmField
        val B = "in_process_binder"
    }
}
