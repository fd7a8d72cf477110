// Firebase Messaging (push stand-in): g = its auto-init setting, off here; nothing is sent or received.
package com.google.firebase.messaging

class FirebaseMessaging {
    @JvmField
    val g = AutoInit()

    class AutoInit {
        @JvmField
        var enabled = false

        /** isEnabled */
        fun b() = enabled
    }
}
