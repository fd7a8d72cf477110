// Yandex ads SDK's bundled player: DownloadManager (b = onRequirementsStateChanged); it keeps the requirements not met.
package com.monetization.ads.exo.offline

import com.yandex.mobile.ads.impl.sg1

class c_2 {
    @JvmField
    var notMetRequirements = 0

    companion object {
        @JvmStatic
        fun b(manager: c_2?, watcher: sg1, notMetRequirements: Int) {
            manager?.notMetRequirements = notMetRequirements
        }
    }
}
