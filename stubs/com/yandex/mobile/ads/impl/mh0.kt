// Yandex Mobile Ads: a media view (ads SDK stand-in: does nothing)
package com.yandex.mobile.ads.impl

class mh0
