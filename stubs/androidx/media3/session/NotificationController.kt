// media3 MediaController's package-private constructor, reached as p_2(...) with the notification manager's arguments
package androidx.media3.session

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.util.BitmapLoader

fun p_2(
    context: Context,
    token: X0_2.Token,
    connectionHints: Bundle,
    listener: MediaController.Listener,
    applicationLooper: Looper,
    holder: r_2<p_2>,
    bitmapLoader: BitmapLoader?,
): p_2 = MediaController(context, token.a.token, connectionHints, listener, applicationLooper, holder, bitmapLoader, 0, 100L)
