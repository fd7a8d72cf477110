// Stands in for Compose foundation's PlatformMagnifier (the platform's magnifier window).
package app.ui.foundation

interface v0_2 {
    fun dismiss()

    /** Its size, packed. */
    fun a(): Long

    /** Moves it: source and magnifier centres, zoom. */
    fun b(sourceCenter: Long, magnifierCenter: Long, zoom: Float)

    /** Redraws its content. */
    fun c()
}
