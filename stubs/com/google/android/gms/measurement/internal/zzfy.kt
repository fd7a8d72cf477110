// Google measurement service with its logger (analytics stand-in: writes to the log only)
package com.google.android.gms.measurement.internal

import android.util.Log

open class zzfy {
    fun zzay() = Logger

    object Logger {
        fun zzd() = Level(Log.ERROR)

        fun zzk() = Level(Log.VERBOSE)
    }

    class Level(private val priority: Int) {
        fun zza(message: String?) {
            Log.println(priority, "FA", message.toString())
        }
    }
}
