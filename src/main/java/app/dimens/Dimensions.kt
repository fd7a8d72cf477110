/*
 * Spacing tokens kept in JVM fields so callers read them as plain fields; the defaults are 12 and
 * 4.
 */
package app.dimens

/** Dimension tokens of the compiled screen pieces, in dp as their compiled form passes them (floats). */
class Dimensions(@JvmField val spacing: Spacing = Spacing()) {
    class Spacing(
        /** Padding around the back arrow, so the 24dp icon gets a 48dp round touch area. */
        @JvmField val iconPadding: Float = 12f,
        /** Start padding of the back button and of the title. */
        @JvmField val startPadding: Float = 4f,
    )
}
