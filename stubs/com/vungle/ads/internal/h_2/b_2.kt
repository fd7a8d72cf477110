// Stands in for Vungle's ImpressionTracker listener.
package com.vungle.ads.internal.h_2

import android.view.View

interface b_2 {
    fun onImpression(view: View)
}
