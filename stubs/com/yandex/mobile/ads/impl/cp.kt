// Yandex Mobile Ads: a loader configuration (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class cp
