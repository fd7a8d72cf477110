/*
 * Tests a file for the RIFF and WAVE identifiers. It throws CannotReadException when the file is
 * shorter than c_2.d, and returns false when either identifier does not match.
 */
package audio.wav;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import org.jaudiotagger.audio.exceptions.CannotReadException;

import Pb.h_2;
import Qb.c_2;

public final class WavFileChecker {
    public static boolean isWavFile(RandomAccessFile fc) throws IOException, CannotReadException {
        boolean isWavFile = false;
        if (fc.length() >= c_2.d) {
            ByteBuffer bb = h_2.f(fc, c_2.d);
            if (h_2.g(bb).equals("RIFF")) {
                // The int value is discarded; reading it only moves the buffer four bytes before
                // the second identifier is compared.
                bb.getInt();
                if (h_2.g(bb).equals("WAVE")) {
                    isWavFile = true;
                }
            }
        } else {
            throw new CannotReadException("This is not a WAV File (<12 bytes)");
        }
        return isWavFile;
    }
}
