// AppLovin MAX native ad loader (ads SDK stand-in: loads no ad)
package com.applovin.mediation.nativeAds

class MaxNativeAdLoader(@JvmField val adUnitId: String)
