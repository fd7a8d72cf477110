// Stands in for Compose UI's Offset (x and y packed in a Long); hands on to androidx.compose.ui.geometry.Offset.
package i0

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Offset.Zero.packedValue

        @JvmStatic
        fun d(offset: Long): Float = Offset(offset).x

        /** Offset.Unspecified */
        @JvmField
        val d: Long = Offset.Unspecified.packedValue

        /** plus */
        @JvmStatic
        fun h(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

        @JvmStatic
        fun e(offset: Long): Float = Offset(offset).y
    }
}
