// media3 MediaMetadata, built from its builder; c = toBundle
package androidx.media3.common

import android.os.Bundle

class b_2(builder: MediaMetadata.Builder) {
    @JvmField
    val metadata = builder.build()

    fun c(): Bundle = metadata.toBundle()
}
