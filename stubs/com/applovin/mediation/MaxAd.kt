// AppLovin MAX ad: the ad unit it filled and the revenue it paid
package com.applovin.mediation

interface MaxAd {
    val adUnitId: String
    val revenue: Double
}
