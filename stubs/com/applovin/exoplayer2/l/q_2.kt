// Stands in for the AppLovin SDK's bundled player's Log: c(tag, message) logs a warning.
package com.applovin.exoplayer2.l

import android.util.Log

object q_2 {
    @JvmStatic
    fun c(tag: String, message: String) {
        Log.w(tag, message)
    }
}
