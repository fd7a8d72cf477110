// media3 ImageRenderer, with no image output set
package e2

import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageRenderer

class f_2(decoderFactory: ImageDecoder.Factory) : ImageRenderer(decoderFactory, null)
