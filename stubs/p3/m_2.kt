// kotlin-logging's KLogger under obfuscated names: debug (a, b), warn (c) and info (h) with a lazy message.
package p3

import app.ui.compose.MetadataMessage

interface m_2 {
    fun getName(): String

    fun a(t: Exception, msg: Ca.a_2)

    fun b(msg: Ca.a_2)

    fun c(t: IllegalArgumentException, msg: Ca.a_2)

    fun h(msg: MetadataMessage)
}
