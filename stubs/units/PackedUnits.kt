// Compose text's TextUnit packing (type in bits 32-39, the number's float bits below)
package units

object PackedUnits {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and (0xFFL shl 32)

    @JvmStatic
    fun numberOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
