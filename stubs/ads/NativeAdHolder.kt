// AdMob's Facebook-mediation native ad: its callback (no ad is shown here)
package ads

class NativeAdHolder {
    @JvmField var adCallback: Callback? = null

    interface Callback {
        fun onVideoComplete()
    }
}
