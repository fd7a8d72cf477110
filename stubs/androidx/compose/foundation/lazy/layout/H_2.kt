// A Compose lazy-layout value holder under its obfuscated name
package androidx.compose.foundation.lazy.layout

class H_2(@JvmField val value: Any?) {
    fun e(): Any? = value
}
