// emoji2 MetadataRepo, made from the typeface and its font file's metadata
package androidx.emoji2.text

import android.graphics.Typeface
import java.nio.ByteBuffer

class h_2(typeface: Typeface, metadata: ByteBuffer) {
    @JvmField
    val repo: MetadataRepo = MetadataRepo.create(typeface, metadata)
}
