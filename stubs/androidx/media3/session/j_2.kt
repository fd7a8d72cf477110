// media3 IMediaController: the calls a session makes on a controller
package androidx.media3.session

import android.os.Bundle
import android.os.IInterface

interface j_2 : IInterface {
    /** onConnected */
    fun w(sequence: Int, connectionResult: Bundle)

    /** onDisconnected */
    fun k(sequence: Int)
}
