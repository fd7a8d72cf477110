// AppLovin SDK settings key with its default value
package com.applovin.impl.sdk.c

class b_2(@JvmField val key: String?, @JvmField val defaultValue: Any?) {
    companion object {
        @JvmStatic
        fun a(key: String?, defaultValue: Long) = b_2(key, defaultValue)
    }
}
