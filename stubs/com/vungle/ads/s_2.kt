// Stands in for a Vungle ad's impression hook: it does nothing visible.
package com.vungle.ads

import android.view.View

class s_2 {
    companion object {
        @JvmStatic
        fun d(ad: s_2?, view: View) {}
    }
}
