// Stands in for jaudiotagger's WavTag (org.jaudiotagger.tag.wav): the ID3 and LIST-INFO tags of a WAV file, with their chunks' places.
package mc;

import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagOptionSingleton;
import org.jaudiotagger.tag.id3.AbstractID3v2Tag;
import org.jaudiotagger.tag.wav.WavInfoTag;
import org.jaudiotagger.tag.wav.WavTag;

public class b_2 extends WavTag implements Yb.b_2 {
    // These fields follow WavTag's own state through its setters.
    /** The file has an ID3 chunk. */
    public boolean c;
    /** The file has a LIST-INFO chunk. */
    public boolean d;
    public a_2 e;
    public cc.d_2 f;

    /** An empty tag; which part is active follows jaudiotagger's WavOptions. */
    public b_2() {
        super(TagOptionSingleton.getInstance().getWavOptions());
        setInfoTag(new a_2());
        setID3Tag(createDefaultID3Tag());
    }

    @Override
    public void setExistingId3Tag(boolean existing) {
        super.setExistingId3Tag(existing);
        c = existing;
    }

    @Override
    public void setExistingInfoTag(boolean existing) {
        super.setExistingInfoTag(existing);
        d = existing;
    }

    @Override
    public void setInfoTag(WavInfoTag infoTag) {
        e = infoTag instanceof a_2 ? (a_2) infoTag : new a_2(infoTag);
        super.setInfoTag(e);
    }

    @Override
    public void setID3Tag(AbstractID3v2Tag id3Tag) {
        super.setID3Tag(id3Tag);
        f = new cc.d_2(id3Tag);
    }

    public long g() {
        return getEndLocationInFileOfId3Chunk();
    }

    public long i() {
        return getStartLocationInFileOfId3Chunk();
    }

    public Tag b() {
        return getActiveTag();
    }
}
