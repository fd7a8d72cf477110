// Lottie's TrimPathContent: whether it is hidden, and its start, end (percent) and offset (degrees)
package app.bridge

class PathTrim(@JvmField val hidden: Boolean, @JvmField val start: Value, @JvmField val end: Value, @JvmField val offset: Value) {
    class Value(private val value: Float) {
        /**
         * Fixed; Lottie's follows animation progress.
         */
        fun currentValue() = value
    }
}
