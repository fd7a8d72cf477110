// Stands in for jaudiotagger's AudioFileWriter (org.jaudiotagger.audio.generic): the tag writer base of a format.
package Pb;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.jaudiotagger.audio.exceptions.CannotWriteException;

public abstract class d_2 {
    /** Deletes the tags of the file. */
    public abstract void b(RandomAccessFile raf, RandomAccessFile rafTemp) throws CannotWriteException, IOException;

    /** Writes the tag into the file. */
    public abstract void c(Yb.b_2 tag, RandomAccessFile raf, RandomAccessFile rafTemp) throws CannotWriteException, IOException;
}
