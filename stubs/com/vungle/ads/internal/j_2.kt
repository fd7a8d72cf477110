// Vungle's signal manager: does nothing here
package com.vungle.ads.internal

class j_2 {
    companion object {
        @JvmStatic
        fun d(manager: j_2) = Unit
    }
}
