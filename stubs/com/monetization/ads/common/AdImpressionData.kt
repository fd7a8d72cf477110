// Yandex Mobile Ads impression data (ads SDK stand-in)
package com.monetization.ads.common

class AdImpressionData(@JvmField val rawData: String)
