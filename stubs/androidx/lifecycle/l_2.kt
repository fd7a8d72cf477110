// androidx.lifecycle's Lifecycle under its obfuscated name: a_2 = Lifecycle.Event
package androidx.lifecycle

class l_2 {
    enum class a_2 { ON_PAUSE, ON_STOP }
}
