/*
 * Dynamic keeps the saved Colors, which ThemeContent falls back to below Android 12.
 */
package app.theme

import app.bars.BarState

sealed class Theme : BarState() {
    /** The system's dynamic colours, with the text colour worked out for them. */
    class Dynamic(@JvmField val colors: Colors) : Theme()
}
