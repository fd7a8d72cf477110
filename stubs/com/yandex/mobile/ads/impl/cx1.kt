// Yandex Mobile Ads: a video event (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class cx1
