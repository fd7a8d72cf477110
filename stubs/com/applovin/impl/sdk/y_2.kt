// AppLovin SDK logger (ads SDK stand-in: writes to the debug log only)
package com.applovin.impl.sdk

import android.util.Log

class y_2 {
    fun b(tag: String?, message: String) {
        Log.d(tag, message)
    }
}
