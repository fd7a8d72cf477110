// Firebase DefaultHeartBeatController (analytics stand-in: it sends no heartbeats)
package l6

import android.content.Context

class e_2(
    @JvmField val context: Context,
    @JvmField val persistenceKey: String,
    @JvmField val consumers: Set<f_2>,
    @JvmField val userAgent: () -> x6.f_2
)
