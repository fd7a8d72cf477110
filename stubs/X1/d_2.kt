// media3 container's ReorderingSeiMessageQueue, with its SeiConsumer (b_2).
package X1

import androidx.media3.common.util.ParsableByteArray

class d_2 {
    fun interface b_2 {
        fun a(presentationTimeUs: Long, seiBuffer: ParsableByteArray)
    }
}
