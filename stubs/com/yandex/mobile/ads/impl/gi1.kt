// Yandex Mobile Ads: an ad event (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class gi1
