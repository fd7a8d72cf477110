// Stands in for jaudiotagger's IffHeaderChunk (org.jaudiotagger.audio.iff): the length of the RIFF header.
package Qb;

import org.jaudiotagger.audio.iff.IffHeaderChunk;

public final class c_2 {
    /** "RIFF", the size and the form type: 12 bytes. */
    public static int d = IffHeaderChunk.FORM_HEADER_LENGTH;
}
