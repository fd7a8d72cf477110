// Stands in for a Vungle ad's impression hook: it does nothing visible.
package com.vungle.ads

import android.view.View

class D_2 {
    companion object {
        @JvmStatic
        fun a(ad: D_2?, view: View) {}
    }
}
