// Yandex ads internals (ads SDK stand-in)
package com.yandex.mobile.ads.impl

class m3_2
