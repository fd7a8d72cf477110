// PremiumHelper SDK (premium state, ads, analytics): never premium unless a test's own call sets it
package com.zipoapps.premiumhelper

import android.app.Activity
import android.content.Intent
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity

class d_2 {
    /** Analytics */
    @JvmField
    val j = Analytics()

    /** Nothing here buys or restores a purchase. */
    @JvmField
    var premium = false

    fun hasActivePurchase() = premium

    /** Opens the premium offering screen; [source] tells where from. */
    fun showPremiumOffering(activity: Activity, source: String) {
        activity.startActivity(Intent(activity, StartLikeProActivity::class.java).putExtra("source", source))
    }

    /** The interstitial ad the SDK may show before the app opens another screen: none here. */
    fun showInterstitialAd(activity: Activity) {}

    /** The rate dialog's answers ("positive", "negative"), oldest first. */
    @JvmField
    val h = RateAnswers()

    /** The rate dialog, which is never shown here. */
    @JvmField
    val o = RateDialogs()

    class RateAnswers {
        @JvmField
        val answers = ArrayList<String>()

        fun m(answer: String) {
            answers += answer
        }
    }

    class RateDialogs {
        fun f(fragmentManager: androidx.fragment.app.FragmentManager, theme: Int, source: String, listener: Any?) = Unit
    }

    companion object a_2 {
        private val instance by lazy { d_2() }

        /** getInstance */
        @JvmStatic
        fun a() = instance

        /** Shows the premium offering; with no activity to show it from, nothing is shown. */
        @JvmStatic
        fun o(helper: d_2, source: String) {}
    }
}
