// Stands in for a Vungle ad's impression hook and listener calls: they do nothing visible.
package com.vungle.ads

import android.view.View

class s_2 {
    class b {
        companion object {
            @JvmStatic
            fun a(ad: s_2?) {}

            @JvmStatic
            fun c(ad: s_2?, error: VungleError?) {}
        }
    }

    companion object {
        @JvmStatic
        fun d(ad: s_2?, view: View) {}

        @JvmStatic
        fun c(ad: s_2, view: View) {}
    }
}
