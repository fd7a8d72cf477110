// Yandex Mobile Ads: a reward (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class wc_2
