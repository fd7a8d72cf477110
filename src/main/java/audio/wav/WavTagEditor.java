/*
 * Removes or writes WAV metadata using WavHelper. Both methods first read the current tag with
 * readInfo, then branch on its c and d flags and its offsets. b shortens the file, truncates it,
 * or rewrites it with writeId3 and writeInfo. c chooses writeBoth or writeActive from the shared
 * WavSaveOption. Only c closes the file.
 */
package audio.wav;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.jaudiotagger.audio.exceptions.CannotWriteException;

public final class WavTagEditor extends Pb.d_2 {
    public final WavHelper helper = new WavHelper();

    @Override
    public final void b(RandomAccessFile randomAccessFile, RandomAccessFile randomAccessFile2) throws CannotWriteException, IOException {
        WavHelper.LOGGER.info("Deleting metadata from file");
        mc.b_2 existingTag = WavHelper.readInfo(randomAccessFile);
        try {
            boolean hasId3 = existingTag.c;
            if (hasId3 && existingTag.d) {
                // Both chunks are present
                WavHelper.Plan plan = WavHelper.plan(randomAccessFile, existingTag);
                // When plan.adjacent is true, a single setLength at the end, or a single truncate
                // elsewhere, removes both; infoFirst only chooses which offsets bound the cut.
                if (plan.adjacent) {
                    if (plan.atEnd) {
                        if (plan.infoFirst) {
                            WavHelper.LOGGER.info("Setting new length to:" + existingTag.e.g);
                            randomAccessFile.setLength(existingTag.e.g);
                        } else {
                            WavHelper.LOGGER.info("Setting new length to:" + existingTag.i());
                            randomAccessFile.setLength(existingTag.i());
                        }
                    } else if (plan.infoFirst) {
                        // The length is the gap between the two offsets. For example, g() = 9000
                        // and e.g = 8000 give 1000, truncated from offset 9000; both values are
                        // narrowed to int.
                        int length = (int) (existingTag.g() - existingTag.e.g);
                        WavHelper.truncate(randomAccessFile, (int) existingTag.g(), length);
                    } else {
                        int length = (int) (existingTag.e.h.intValue() - existingTag.i());
                        WavHelper.truncate(randomAccessFile, existingTag.e.h.intValue(), length);
                    }
                } else {
                    // Both chunks are read before any setLength, so they reflect the file before
                    // it is shortened.
                    mc.a_2 e = existingTag.e;
                    Qb.b_2 listChunk = WavHelper.readListChunk(randomAccessFile, existingTag);
                    cc.d_2 format = existingTag.f;
                    Qb.b_2 infoChunk = WavHelper.readInfoChunk(randomAccessFile, existingTag);
                    // If either end offset equals the file length, that part is dropped by
                    // setLength and the other is rewritten. Otherwise both are rewritten.
                    if (e.h.longValue() == randomAccessFile.length()) {
                        randomAccessFile.setLength(e.g);
                        WavHelper.writeId3(randomAccessFile, existingTag, infoChunk);
                    } else if (format.g.longValue() == randomAccessFile.length()) {
                        randomAccessFile.setLength(existingTag.i());
                        WavHelper.writeInfo(randomAccessFile, existingTag, listChunk);
                    } else {
                        WavHelper.writeId3(randomAccessFile, existingTag, infoChunk);
                        // The offsets in existingTag describe the file as it was before writeId3,
                        // so writeInfo gets a freshly read tag.
                        WavHelper.writeInfo(randomAccessFile, WavHelper.readInfo(randomAccessFile), listChunk);
                    }
                }
            } else if (existingTag.d) {
                mc.a_2 e = existingTag.e;
                Qb.b_2 listChunk = WavHelper.readListChunk(randomAccessFile, existingTag);
                if (e.h.longValue() == randomAccessFile.length()) {
                    WavHelper.LOGGER.info("Setting new length to:" + e.g);
                    randomAccessFile.setLength(e.g);
                } else {
                    WavHelper.writeInfo(randomAccessFile, existingTag, listChunk);
                }
            } else if (hasId3) {
                cc.d_2 format = existingTag.f;
                Qb.b_2 infoChunk = WavHelper.readInfoChunk(randomAccessFile, existingTag);
                if (format.g.longValue() == randomAccessFile.length()) {
                    WavHelper.LOGGER.info("Setting new length to:" + existingTag.i());
                    randomAccessFile.setLength(existingTag.i());
                } else {
                    WavHelper.writeId3(randomAccessFile, existingTag, infoChunk);
                }
            }
        } finally {
            // finish runs even when a step throws, but b never closes the file.
            WavHelper.finish(randomAccessFile);
        }
    }

    @Override
    public final void c(Yb.b_2 tag, RandomAccessFile randomAccessFile, RandomAccessFile randomAccessFile2) throws CannotWriteException, IOException {
        WavHelper.LOGGER.info("Writing tag to file");
        // Read from the shared settings on every call.
        WavSaveOption wavSaveOption = Yb.d_2.c().b;
        mc.b_2 existingTag = WavHelper.readInfo(randomAccessFile);
        try {
            // A tag that is not an mc.b_2 throws ClassCastException here, and the finally block
            // still closes the file.
            mc.b_2 wavTag = (mc.b_2) tag;
            if (wavSaveOption == WavSaveOption.SAVE_BOTH) {
                WavHelper.writeBoth(wavTag, randomAccessFile, existingTag);
            } else if (wavSaveOption == WavSaveOption.SAVE_ACTIVE) {
                WavHelper.writeActive(wavTag, randomAccessFile, existingTag);
            } else if (wavSaveOption == WavSaveOption.SAVE_EXISTING_AND_ACTIVE) {
                // The tag's b() type decides which flag of the existing file is tested: c for an
                // mc.a_2, d otherwise. If that flag is true, writeBoth runs; if false, writeActive
                // runs.
                if (wavTag.b() instanceof mc.a_2) {
                    if (existingTag.c) {
                        WavHelper.writeBoth(wavTag, randomAccessFile, existingTag);
                    } else {
                        WavHelper.writeActive(wavTag, randomAccessFile, existingTag);
                    }
                } else if (existingTag.d) {
                    WavHelper.writeBoth(wavTag, randomAccessFile, existingTag);
                } else {
                    WavHelper.writeActive(wavTag, randomAccessFile, existingTag);
                }
            } else {
                // Reached only when the option is null, because every enum value is handled above.
                throw new RuntimeException("No setting for:WavSaveOptions");
            }
            // Skipped when a write throws, unlike in b.
            WavHelper.finish(randomAccessFile);
        } finally {
            randomAccessFile.close();
        }
    }
}
