// Yandex Mobile Ads consumer (ads SDK stand-in)
package com.yandex.mobile.ads.impl

fun interface xn {
    fun a(value: Any?)
}
