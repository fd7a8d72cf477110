// PremiumHelper, Compose and Kotlin helpers merged by R8 into a Play Core class: r = an ad's revenue data; h = WindowInsetsSides.Horizontal's bits, D = intercepted, u = createCoroutineUnintercepted
package com.google.android.play.core.appupdate

import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

class d_2 {
    companion object {
        /** AppLovin MAX reports revenue in US dollars. */
        @JvmStatic
        fun r(ad: MaxAd) = bundleOf("ad_unit_id" to ad.adUnitId, "value" to ad.revenue, "currency" to "USD")

        @JvmField
        val h: Int = 15

        @JvmStatic
        fun <T> D(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun u(block: Ca.p_2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> =
            (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
    }
}
