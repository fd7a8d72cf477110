// media3 BitmapFactoryImageDecoder, whose BitmapDecoder turns encoded bytes into a Bitmap
package images

import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder

class ImageDecoding {
    fun interface Callback : BitmapFactoryImageDecoder.BitmapDecoder
}
