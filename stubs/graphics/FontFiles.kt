// androidx.core TypefaceCompatUtil.mmap
package graphics

import android.content.Context
import android.net.Uri
import java.nio.ByteBuffer

object FontFiles {
    /**
     * Never cancellable, unlike androidx's.
     */
    @JvmStatic
    fun mmap(context: Context, uri: Uri): ByteBuffer? = androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri)
}
