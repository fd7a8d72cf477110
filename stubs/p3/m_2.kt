// kotlin-logging's KLogger under obfuscated names: debug (a, b), warn (c) and info (h) with a lazy message.
package p3

import app.ui.compose.MetadataMessage

interface m_2 {
    fun getName(): String

    fun a(t: Exception, msg: () -> Any?)

    fun b(msg: () -> Any?)

    fun c(t: IllegalArgumentException, msg: () -> Any?)

    fun h(msg: MetadataMessage)
}
