// Stands in for jaudiotagger's AbstractID3v2Tag (org.jaudiotagger.tag.id3) as a WAV tag holds it: where its chunk ends.
package cc;

import org.jaudiotagger.tag.id3.AbstractID3v2Tag;

public final class d_2 {
    public final AbstractID3v2Tag tag;
    /** The end of the ID3 chunk in the file (null for a tag not read from a file). */
    public final Long g;

    public d_2(AbstractID3v2Tag tag) {
        this.tag = tag;
        this.g = tag == null ? null : tag.getEndLocationInFile();
    }
}
