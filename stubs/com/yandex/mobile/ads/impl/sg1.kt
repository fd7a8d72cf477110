// Yandex ads SDK's bundled player: RequirementsWatcher, with its Listener (b_2).
package com.yandex.mobile.ads.impl

class sg1 {
    fun interface b_2 {
        fun a(watcher: sg1, notMetRequirements: Int)
    }
}
