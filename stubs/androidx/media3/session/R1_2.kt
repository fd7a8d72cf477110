// media3 MediaUtils: g keeps the items that fit in one binder transaction
package androidx.media3.session

object R1_2 {
    /** truncateListBySize with the binder transaction limit */
    @JvmStatic
    fun g(list: List<*>): List<*> {
        var size = 0L
        return list.takeWhile {
            val parcel = android.os.Parcel.obtain()
            parcel.writeValue((it as? androidx.media3.common.MediaItem)?.toBundle() ?: it)
            size += parcel.dataSize()
            parcel.recycle()
            size <= 1L shl 18
        }
    }
}
