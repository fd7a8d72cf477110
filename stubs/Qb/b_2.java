// Stands in for jaudiotagger's ChunkHeader (org.jaudiotagger.audio.iff): a RIFF chunk's id and size.
package Qb;

import java.nio.ByteOrder;

import org.jaudiotagger.audio.iff.ChunkHeader;

public class b_2 extends ChunkHeader {
    public b_2() {
        super(ByteOrder.LITTLE_ENDIAN);
    }
}
