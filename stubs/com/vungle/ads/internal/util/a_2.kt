// Vungle's internal utility step (ads SDK stand-in): does nothing
package com.vungle.ads.internal.util

import android.content.Context

class a_2 {
    companion object {
        @JvmStatic
        fun b(context: Context, value: a_2) = Unit
    }
}
