// Vungle ads error (ads SDK stand-in)
package com.vungle.ads

open class VungleError(message: String? = null) : Exception(message)
