// AppLovin MAX Google mediation adapter (ads SDK stand-in: writes to the debug log only)
package com.applovin.mediation.adapters

import android.util.Log

open class GoogleMediationAdapter {
    fun log(message: String?) {
        Log.d(javaClass.simpleName, message.toString())
    }
}
