// media3 BitmapUtil.decode under another name
package bitmaps

import android.graphics.Bitmap
import androidx.media3.datasource.BitmapUtil

object BitmapDecoding {
    @JvmStatic
    fun decode(length: Int, maxSize: Int, data: ByteArray): Bitmap = BitmapUtil.decode(data, length, null, maxSize)
}
