/*
 * Models the colour source as a small type hierarchy, in which Colors carries four colour ints.
 */
package app.bars

/** The colours the app is drawn in: the saved ones ([Colors]) or the system's (app.theme.Theme.Dynamic). */
abstract class BarState {
    class Colors(
        @JvmField val primary: Int,
        @JvmField val background: Int,
        @JvmField val appIcon: Int,
        @JvmField val text: Int,
    ) : BarState()
}
