// Firebase Messaging (push stand-in): g = its auto-init setting, off here; nothing is sent or received, and no token is had.
package com.google.firebase.messaging

/**
 * a() always throws, where Firebase fetches a token.
 */
class FirebaseMessaging {
    /** blockingGetToken */
    fun a(): String = throw java.io.IOException("SERVICE_NOT_AVAILABLE")

    @JvmField
    val g = AutoInit()

    class AutoInit {
        @JvmField
        var enabled = false

        /** isEnabled */
        fun b() = enabled
    }

    companion object {
        /** the token store (none here) */
        @JvmField
        val n: Any? = null
    }
}
