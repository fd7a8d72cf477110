// Yandex Mobile Ads player data (ads SDK stand-in)
package com.yandex.mobile.ads.impl

class f52
