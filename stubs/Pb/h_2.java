// Stands in for jaudiotagger's Utils (org.jaudiotagger.audio.generic.Utils): its byte helpers.
package Pb;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import org.jaudiotagger.audio.generic.Utils;

public final class h_2 {
    /** Reads the next size bytes of the file into a little-endian buffer. */
    public static ByteBuffer f(RandomAccessFile raf, int size) throws IOException {
        return Utils.readFileDataIntoBufferLE(raf.getChannel(), size);
    }

    public static String g(ByteBuffer buffer) {
        return Utils.readFourBytesAsChars(buffer);
    }
}
