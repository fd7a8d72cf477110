// media3 MediaController's package-private constructor, reached as MediaController(...) with the notification manager's arguments
package androidx.media3.session

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.util.BitmapLoader

fun MediaController(
    context: Context,
    token: X0_2.Token,
    connectionHints: Bundle,
    listener: MediaController.Listener,
    applicationLooper: Looper,
    holder: r_2<MediaController>,
    bitmapLoader: BitmapLoader?,
): MediaController = MediaController(context, token.a.token, connectionHints, listener, applicationLooper, holder, bitmapLoader, 0, 100L)
