// Play Core's app-update module: c = the context module, whose c is the application context.
package com.google.android.play.core.appupdate

import android.content.Context

class h_2(context: Context?) {
    @JvmField
    val c = ContextModule(context)

    class ContextModule(@JvmField val c: Context?)
}
