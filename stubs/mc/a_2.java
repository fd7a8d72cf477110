// Stands in for jaudiotagger's WavInfoTag (org.jaudiotagger.tag.wav): the LIST-INFO tag, with its chunk's place in the file.
package mc;

import java.util.Iterator;

import org.jaudiotagger.tag.TagField;
import org.jaudiotagger.tag.TagTextField;
import org.jaudiotagger.tag.wav.WavInfoTag;

public class a_2 extends WavInfoTag {
    /** Start and end of the LIST chunk (the same values as the getters). */
    public Long g;
    public Long h;

    public a_2() {
    }

    /** A copy of another INFO tag: its fields and its place in the file. */
    public a_2(WavInfoTag from) {
        for (Iterator<TagField> it = from.getFields(); it.hasNext(); ) {
            setField(it.next());
        }
        for (TagTextField field : from.getUnrecognisedFields()) {
            addUnRecognizedField(field.getId(), field.getContent());
        }
        if (from.getStartLocationInFile() != null) setStartLocationInFile(from.getStartLocationInFile());
        if (from.getEndLocationInFile() != null) setEndLocationInFile(from.getEndLocationInFile());
    }

    @Override
    public void setStartLocationInFile(long start) {
        super.setStartLocationInFile(start);
        g = start;
    }

    @Override
    public void setEndLocationInFile(long end) {
        super.setEndLocationInFile(end);
        h = end;
    }
}
