// Google Mobile Ads logging (ads SDK stand-in: writes to the debug log only)
package com.google.android.gms.internal.ads

import android.util.Log

class zzea {
    companion object {
        @JvmStatic
        fun zzf(tag: String?, message: String?) {
            Log.d(tag, message.toString())
        }
    }
}
