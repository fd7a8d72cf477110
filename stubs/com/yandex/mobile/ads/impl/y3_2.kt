// Yandex Mobile Ads: an ad request error (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class y3_2
