/*
 * Edits the tag chunks of a WAV file in place through a RandomAccessFile. readInfo walks the
 * chunks from offset Qb.c_2.d and records the tags together with their positions. plan compares
 * those positions. The write methods remove the old chunks, later one first, and append new chunks
 * that jaudiotagger builds, after which finish rewrites the RIFF size. Every step moves the shared
 * file pointer, so each method seeks before it reads or writes, and finish has to run last.
 */
package audio.wav

import Qb.b_2 as ChunkHeader
import mc.a_2 as WavInfoTag
import mc.b_2 as WavFileTag
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.exceptions.CannotWriteException
import org.jaudiotagger.audio.generic.Utils
import org.jaudiotagger.audio.iff.IffHeaderChunk
import org.jaudiotagger.audio.wav.WavChunkType
import org.jaudiotagger.audio.wav.WavOptions
import org.jaudiotagger.audio.wav.WavTagWriter
import org.jaudiotagger.audio.wav.chunk.WavId3Chunk
import org.jaudiotagger.audio.wav.chunk.WavListChunk
import org.jaudiotagger.tag.wav.WavTag
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.logging.Logger
import kotlin.math.abs

/**
 * The chunk work of [WavTagEditor]: where the LIST-INFO and ID3 chunks of a WAV file lie, cutting them
 * out and appending new ones. jaudiotagger parses and builds the chunks' contents.
 */
class WavHelper {
    /** How the two tag chunks lie when a file has both. */
    class Plan(@JvmField val adjacent: Boolean, @JvmField val atEnd: Boolean, @JvmField val infoFirst: Boolean)

    companion object {
        @JvmField
        val LOGGER: Logger = WavLogger.LOGGER

        /**
         * A chunk header is a four-byte id followed by a four-byte little-endian size. The size
         * counts neither the header nor any padding byte.
         */
        private const val CHUNK_HEADER = 8L
        /**
         * Used only for its convert methods, which build chunk contents from a tag.
         */
        private val converter = WavTagWriter("")

        /** The tags of the file, and where their chunks start and end. */
        @JvmStatic
        fun readInfo(raf: RandomAccessFile): WavFileTag {
            // Rewinds so the check starts at the file's first byte.
            raf.seek(0)
            val isWav = try {
                WavFileChecker.isWavFile(raf)
            } catch (e: CannotReadException) {
                // A read failure is rethrown as a CannotWriteException, the exception type the
                // write path uses.
                throw CannotWriteException(e)
            }
            if (!isWav) throw CannotWriteException("This is not a WAV file")
            val tag = WavFileTag()
            // The chunk walk starts at offset Qb.c_2.d.
            raf.seek(Qb.c_2.d.toLong())
            // The walk stops when fewer than eight bytes remain, since such a tail cannot hold a
            // header.
            while (raf.length() - raf.filePointer >= CHUNK_HEADER) {
                val header = ChunkHeader()
                header.readHeader(raf)
                // A negative size, or one that runs past the end of the file, ends the walk; the
                // tags found so far are still returned.
                if (header.size < 0 || header.size > raf.length() - raf.filePointer) break
                when (WavChunkType.get(header.id)) {
                    // A LIST chunk is parsed only while tag.d is false; any other LIST chunk is
                    // skipped.
                    WavChunkType.LIST -> if (!tag.d) {
                        // WavListChunk puts a plain INFO tag into the tag it fills; setInfoTag copies it.
                        val read = WavTag(WavOptions.READ_INFO_ONLY)
                        // data reads the whole chunk body, which leaves the pointer at the chunk's
                        // end, just as skip would.
                        WavListChunk("", data(raf, header), header, read).readChunk()
                        // A LIST chunk that holds no INFO tag changes nothing, and the walk moves
                        // on to the next chunk.
                        if (read.isExistingInfoTag) {
                            tag.infoTag = read.infoTag
                            tag.isExistingInfoTag = true
                        }
                    } else skip(raf, header)
                    // An ID3 chunk is read only while tag.c is false, and WavId3Chunk fills tag
                    // directly.
                    WavChunkType.ID3, WavChunkType.ID3_UPPERCASE ->
                        if (!tag.c) WavId3Chunk(data(raf, header), header, tag, "").readChunk() else skip(raf, header)
                    else -> skip(raf, header)
                }
                // A chunk of odd size is followed by a padding byte.
                if (header.size % 2 == 1L && raf.filePointer < raf.length()) raf.seek(raf.filePointer + 1)
            }
            return tag
        }

        /**
         * Reads header.size bytes from the current position into a little-endian buffer and
         * advances the pointer by that amount.
         */
        private fun data(raf: RandomAccessFile, header: ChunkHeader) = Utils.readFileDataIntoBufferLE(raf.channel, header.size.toInt())

        /**
         * Moves past the chunk body without reading it.
         */
        private fun skip(raf: RandomAccessFile, header: ChunkHeader) = raf.seek(raf.filePointer + header.size)

        /** How the chunks of a file with both tags lie; a padding byte between or after them counts as nothing. */
        @JvmStatic
        fun plan(raf: RandomAccessFile, tag: WavFileTag): Plan {
            // Example: with e.g = 1000, e.h = 1051, i() = 1052 and g() = 1100 in an 1100-byte
            // file, infoFirst is true. Since |1052 − 1051| = 1, the chunks are adjacent, and since
            // 1100 − max(1051, 1100) = 0, they are atEnd.
            val infoFirst = tag.e.g < tag.i()
            val adjacent = if (infoFirst) abs(tag.i() - tag.e.h) <= 1 else abs(tag.e.g - tag.g()) <= 1
            val atEnd = adjacent && raf.length() - maxOf(tag.e.h, tag.g()) <= 1
            return Plan(adjacent, atEnd, infoFirst)
        }

        /** Cuts the [length] bytes before [endOfChunk] out of the file: what follows moves back. */
        @JvmStatic
        fun truncate(raf: RandomAccessFile, endOfChunk: Int, length: Int) {
            // Copies forward in 64 KiB blocks. Each block is written length bytes before the spot
            // it was read from, and the next read starts beyond the last write, so no unread byte
            // is overwritten.
            val buffer = ByteArray(64 * 1024)
            // Example: with endOfChunk 100 and length 20 in a 150-byte file, bytes 100–149 move to
            // 80–129, and the file then shrinks to 130 bytes.
            var from = endOfChunk.toLong()
            while (true) {
                raf.seek(from)
                val count = raf.read(buffer)
                // read returns -1 at the end of the file, which ends the loop.
                if (count <= 0) break
                raf.seek(from - length)
                raf.write(buffer, 0, count)
                from += count
            }
            raf.setLength(raf.length() - length)
        }

        /** The header of the LIST-INFO chunk, checked to be where the tag says. */
        @JvmStatic
        fun readListChunk(raf: RandomAccessFile, tag: WavFileTag) = headerAt(raf, tag.e.g, "LIST")

        /** The header of the ID3 chunk, checked to be where the tag says. */
        @JvmStatic
        fun readInfoChunk(raf: RandomAccessFile, tag: WavFileTag) = headerAt(raf, tag.i(), "id3 ", "ID3 ")

        /**
         * Throws when the id at start is none of ids, that is, when the chunk is no longer where
         * readInfo found it.
         */
        private fun headerAt(raf: RandomAccessFile, start: Long, vararg ids: String): ChunkHeader {
            raf.seek(start)
            val header = ChunkHeader()
            header.readHeader(raf)
            // trim drops the trailing space of a four-character id such as "id3 ".
            if (header.id !in ids) throw CannotWriteException("No ${ids[0].trim()} chunk at $start: the file has changed")
            return header
        }

        /** Deletes the ID3 chunk, given its header, from where the tag says it starts. */
        @JvmStatic
        fun writeId3(raf: RandomAccessFile, tag: WavFileTag, header: ChunkHeader) =
            removeChunk(raf, tag.i(), tag.i() + CHUNK_HEADER + header.size)

        /** Deletes the LIST-INFO chunk, given its header, from where the tag says it starts. */
        @JvmStatic
        fun writeInfo(raf: RandomAccessFile, tag: WavFileTag, header: ChunkHeader) =
            removeChunk(raf, tag.e.g, tag.e.g + CHUNK_HEADER + header.size)

        /** Cuts a chunk (and its padding byte) out; one that ends the file is cut off. */
        private fun removeChunk(raf: RandomAccessFile, start: Long, end: Long) {
            // A chunk of odd length is followed by a padding byte, which is cut as well. For
            // example, start 100 and end 109 give padded 110, so ten bytes are removed.
            val padded = end + (end - start) % 2
            // When nothing follows the chunk, the file is simply shortened to start and the copy
            // is skipped.
            if (padded >= raf.length()) raf.setLength(start) else truncate(raf, padded.toInt(), (padded - start).toInt())
        }

        /** Sets the RIFF size to the file's length after the first eight bytes. */
        @JvmStatic
        fun finish(raf: RandomAccessFile) {
            // The RIFF size field directly follows the signature.
            raf.seek(IffHeaderChunk.SIGNATURE_LENGTH.toLong())
            // Example: a 1,000,008-byte file gets the size 1,000,000. This reads the final length,
            // so it must run after every removal and append.
            raf.write(Utils.getSizeLEInt32((raf.length() - CHUNK_HEADER).toInt()))
        }

        /** Replaces the file's tag chunks with both parts of [tag], LIST-INFO then ID3, at the end. */
        @JvmStatic
        fun writeBoth(tag: WavFileTag, raf: RandomAccessFile, existing: WavFileTag) {
            // Both chunks are built before the file is touched, so a conversion that throws leaves
            // the file's chunks as they were.
            val info = converter.convertInfoChunk(tag)
            val id3 = converter.convertID3Chunk(tag, existing)
            // The old chunks are removed and the new ones appended at the end, so the result is
            // always LIST followed by ID3, wherever the old chunks lay.
            removeTags(raf, existing)
            append(raf, WavChunkType.LIST.code, info)
            append(raf, WavChunkType.ID3.code, id3)
        }

        /** Replaces the file's tag chunks with the active part of [tag] alone. */
        @JvmStatic
        fun writeActive(tag: WavFileTag, raf: RandomAccessFile, existing: WavFileTag) {
            // Whether tag.b() is a WavInfoTag decides which single chunk is written. removeTags
            // still removes both old chunks, so only that one remains.
            val info = tag.b() is WavInfoTag
            val data = if (info) converter.convertInfoChunk(tag) else converter.convertID3Chunk(tag, existing)
            removeTags(raf, existing)
            append(raf, if (info) WavChunkType.LIST.code else WavChunkType.ID3.code, data)
        }

        /** Removes the existing tag chunks, the later one first so the earlier one's place still holds. */
        private fun removeTags(raf: RandomAccessFile, existing: WavFileTag) {
            // Collects (start, end) pairs for the chunks that existing.d and existing.c mark.
            val chunks = mutableListOf<Pair<Long, Long>>()
            if (existing.d) chunks += existing.e.g to existing.e.h
            if (existing.c) chunks += existing.i() to existing.g()
            // Removing the chunk with the higher start first keeps the lower chunk's offsets
            // valid; the other order would shift the later chunk back.
            chunks.sortedByDescending { it.first }.forEach { (start, end) -> removeChunk(raf, start, end) }
        }

        private fun append(raf: RandomAccessFile, id: String, data: ByteBuffer) {
            // New chunks always go at the current end of the file.
            raf.seek(raf.length())
            // Chunks start on an even offset.
            if (raf.length() % 2 == 1L) raf.write(0)
            // id must be exactly four ASCII characters so that it and the size fill the eight-byte
            // buffer; a longer id overflows the buffer.
            val header = ByteBuffer.allocate(CHUNK_HEADER.toInt()).order(ByteOrder.LITTLE_ENDIAN)
            header.put(id.toByteArray(Charsets.US_ASCII)).putInt(data.limit())
            raf.write(header.array())
            // rewind resets the position so the whole buffer up to its limit is written. The
            // channel writes at raf's file pointer, which the two share.
            data.rewind()
            raf.channel.write(data)
            // The size field counts the data alone, and this padding byte keeps the next chunk on
            // an even offset.
            if (data.limit() % 2 == 1) raf.write(0)
        }
    }
}
