// Vungle SDK's AndroidPlatform (b = keep the app set id).
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class a_2 {
    @JvmField
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun b(platform: a_2?, info: AppSetIdInfo?) {
            platform?.appSetId = info?.getId()
        }
    }
}
