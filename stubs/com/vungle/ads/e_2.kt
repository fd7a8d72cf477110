// Vungle's SDK start-up step: does nothing here
package com.vungle.ads

import com.vungle.ads.internal.executor.g_2

object e_2 {
    @JvmStatic
    fun b(executor: g_2) = Unit
}
