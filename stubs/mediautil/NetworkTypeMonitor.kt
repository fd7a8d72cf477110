// media3 NetworkTypeObserver: the device's network type, and the listener told of changes
package mediautil

import android.content.Context
import androidx.media3.common.util.NetworkTypeObserver

class NetworkTypeMonitor(private val context: Context) {
    fun getNetworkType() = NetworkTypeObserver.getInstance(context).networkType

    fun interface Listener {
        fun onNetworkTypeChanged(networkType: Int)
    }
}
