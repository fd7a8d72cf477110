// emoji2 MetadataListReader: the font file's metadata, which MetadataRepo reads itself from the mapped file
package app.dispatch

import java.nio.ByteBuffer

object MetadataReader {
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate()
}
