// media3 ImageDecoder, with its Factory and the default factory a
package e2

import androidx.media3.exoplayer.image.ImageDecoder

interface c_2 {
    interface a_2 {
        companion object {
            @JvmField
            val a: ImageDecoder.Factory = ImageDecoder.Factory.DEFAULT
        }
    }
}
