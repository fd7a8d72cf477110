/*
 * Implements twelve callback interfaces in one class; most methods cast their argument and forward
 * it to a single call. The type value is set once and changes the outcome only in
 * createExtractors, h, invoke and fromBundle. apply_2 holds the real work: it reads thirteen
 * Bundle keys, filling defaults for missing ones, into a new T1.y_2.d_2 builder. The companion
 * functions build strings, copy maps, construct r_2 and log, and never touch instance state.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import androidx.fragment.app.Fragment
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.W1_2
import androidx.media3.session.X0_2
import androidx.media3.session.n0_2
import androidx.media3.session.u0_2

import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.d.D_2
import com.applovin.exoplayer2.e.B_2
import com.applovin.exoplayer2.extractor.factory.ac_2

import java.util.Collections
import java.util.HashMap

import kotlin.jvm.internal.F_2

import z0.E0_2

// One shared implementation for many callbacks; [type] selects the variant where they differ.
class DispatchAdapter(@JvmField val type: Int) : M8.l_2<Any?>, N7.s_2.a_2, D5.d_2<Any?, Any?>,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, Y5.a_2.a_3, u0_2.a_2,
    P1_2.e_2<Any?, X0_2>, P1_2.c_2, W1.g_2<Any?>, W1.l_2.a_2<Any?>, com.applovin.exoplayer2.d.h_2.a_2,
    com.applovin.exoplayer2.e.l_2 {

    /**
     * The arguments are not stored; the instance always gets type 17.
     */
    constructor(type: Int, event: b2.b_2.a_2, flag: Boolean) : this(17)

    constructor(type: Int, first: Any?, second: Any?) : this(type)

    constructor(event: b2.b_2.a_2, value: Int, type: Int) : this(type)

    constructor(event: b2.b_2.a_2, value: Long) : this(20)

    constructor(event: b2.b_2.a_2, info: LoadEventInfo, data: MediaLoadData) : this(21)

    /**
     * The value must be a W1_2, or the cast throws ClassCastException.
     */
    override fun accept(it: Any?) {
        (it as W1_2).h()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        // Type 28 takes its extractor array from the f.d_2 factory; every other type uses ac_2.
        return when (type) {
            28 -> com.applovin.exoplayer2.e.f.d_2.e()
            else -> ac_2.e()
        }
    }

    /**
     * z(info) runs before the read, so the result reflects session.e after that call; index is
     * unused.
     */
    override fun d(session: X0_2, info: P0_2.d_2, index: Int): Any? {
        session.z(info)
        return session.e.n()
    }

    // Rebuilds a timeline window from the values stored in the bundle.
    override fun apply_2(value: Any?): Any? {
        // Any other argument type makes this cast throw; a missing boolean or int key below reads
        // as false or 0.
        val bundle = value as Bundle
        val previousState = bundle.getBundle(T1.y_2.d_2.t)
        // A missing state bundle falls back to MediaItem.EMPTY.
        val state = if (previousState != null) MediaItem.fromBundle(previousState) else MediaItem.EMPTY

        // Missing time keys default to C.TIME_UNSET.
        val positionMs = bundle.getLong(T1.y_2.d_2.u, C.TIME_UNSET)
        val bufferedPositionMs = bundle.getLong(T1.y_2.d_2.v, C.TIME_UNSET)
        val totalBufferedDurationMs = bundle.getLong(T1.y_2.d_2.w, C.TIME_UNSET)

        val playWhenReady = bundle.getBoolean(T1.y_2.d_2.x)
        val isPlaying = bundle.getBoolean(T1.y_2.d_2.y)

        // Key z holds a MediaItem.LiveConfiguration bundle; when it is absent the value stays null
        // instead of taking a default.
        val previousPlaybackParameters = bundle.getBundle(T1.y_2.d_2.z)
        val playbackParameters =
            if (previousPlaybackParameters != null)
                MediaItem.LiveConfiguration.fromBundle(previousPlaybackParameters)
            else null

        val shuffleModeEnabled = bundle.getBoolean(T1.y_2.d_2.A)
        // This read and the F read below have no default, so a missing key yields 0 rather than
        // C.TIME_UNSET.
        val contentPositionMs = bundle.getLong(T1.y_2.d_2.B)
        val contentBufferedPositionMs = bundle.getLong(T1.y_2.d_2.C, C.TIME_UNSET)
        val repeatMode = bundle.getInt(T1.y_2.d_2.D)
        val shuffleMode = bundle.getInt(T1.y_2.d_2.E)

        val absoluteWindowIndex = bundle.getLong(T1.y_2.d_2.F)


        val builder = T1.y_2.d_2()
        // The first argument is the static T1.y_2.d_2.r and the third is always null; the rest
        // follow the order of the reads above.
        builder.b(
            T1.y_2.d_2.r,
            state,
            null,
            positionMs,
            bufferedPositionMs,
            totalBufferedDurationMs,
            playWhenReady,
            isPlaying,
            playbackParameters,
            contentPositionMs,
            contentBufferedPositionMs,
            repeatMode,
            shuffleMode,
            absoluteWindowIndex
        )

        // Set after b returns, so the returned builder carries the flag read from key A whatever b
        // did to k.
        builder.k = shuffleModeEnabled

        return builder

    }

    companion object {
        @JvmStatic
        fun concatKey(first: Int, index: Int, start: String, end: String): String {
            // Order is start, first, end, index: concatKey(3, 7, "a", "b") gives "a3b7".
            return StringBuilder(start)
                .append(first)
                .append(end)
                .append(index)
                .toString()
        }

        @JvmStatic
        fun formatWithLong(frameStart: Long, msg: String): String {
            // The number follows the text: formatWithLong(42, "frame ") gives "frame 42".
            return StringBuilder(msg).append(frameStart).toString()
        }

        @JvmStatic
        fun formatWithFragment(start: String, msg: Fragment, end: String): String {
            return StringBuilder(start).append(msg).append(end).toString()
        }

        @JvmStatic
        fun concatThree(start: String, middle: String, end: String): String {
            return StringBuilder(start).append(middle).append(end).toString()
        }

        @JvmStatic
        fun appendAndGet(prefixBuilder: StringBuilder, separator: String, divider: Char): String {
            // Mutates the caller's builder: a builder holding "ab" with "c" and ':' returns "abc:"
            // and keeps that text afterwards.
            prefixBuilder.append(separator)
            prefixBuilder.append(divider)
            return prefixBuilder.toString()
        }

        @JvmStatic
        fun <K, V> copyUnmodifiable(prefixMap: HashMap<K, V>): Map<K, V> {
            // Copies first, so later changes to prefixMap do not show in the result, and any write
            // to the result throws UnsupportedOperationException.
            return Collections.unmodifiableMap(HashMap(prefixMap))
        }

        @JvmStatic
        fun createFunctionReference(
            receiver: Class<*>,
            invokeName: String,
            signature: String,
            flags: Int,
            none: F_2
        ): kotlin.jvm.internal.r_2 {
            return kotlin.jvm.internal.r_2(
                receiver,
                invokeName,
                signature,
                flags
            )
        }

        @JvmStatic
        fun logMessage(startTime: Int, separator: String, prefix: String) {
            // prefix goes first and the joined text second: logMessage(5, "count=", "Tag") passes
            // "Tag" and "count=5" to q_2.c.
            com.applovin.exoplayer2.l.q_2.c(prefix, StringBuilder(separator).append(startTime).toString())
        }
    }

    override fun b(target: n0_2) {
        val action = E0_2(13)
        // A fresh E0_2(13) is built on each call and posted to target.h under code 26.
        target.h.f(26, action)
    }

    override fun f(reader: JsonReader): Any? {
        return Y5.a_2.a(reader)
    }

    override fun h(value: Any?): Boolean {
        // Type 3 accepts every value without looking at it; any other type accepts only a
        // non-empty String, so "" gives false and null or a non-String makes the cast throw.
        return when (type) {
            3 -> {
                // Reads the shared instance before accepting the value.
                M8.b_2.a
                true
            }
            else -> (value as String).length > 0
        }
    }

    override fun j(session: W1_2, info: P0_2.d_2, items: List<MediaItem>) {
        session.c0(items)
    }

    override fun release() {
        D_2.a()
    }

    // Every variant only requires a non-null listener.
    override fun invoke(listener: Any?) {
        // The cast fails for any listener that is not a b2.b_2, before a branch is chosen.
        val target = listener as b2.b_2
        when (type) {
            17 -> target.javaClass
            18 -> target.javaClass
            19 -> target.javaClass
            20 -> target.javaClass
            21 -> target.javaClass
            22 -> target.javaClass
            else -> target.javaClass
        }
    }

    override fun fromBundle(bundle: Bundle?): com.applovin.exoplayer2.g_2 {
        // Types 9 and 24 each have their own parser; all other types read the bundle with an.a_2.
        return when (type) {
            9 -> com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle)
            24 -> ab_2.c_2.b(bundle)
            else -> an.a_2.b(bundle)
        }
    }

    override fun a(flag: Boolean) {
    }

    override fun a(uri: Uri?, map: MutableMap<String, MutableList<String>>?): Array<out com.applovin.exoplayer2.e.h_2> {
        // Hands this adapter itself, with the uri and map, to B_2.a and returns its array as is.
        return B_2.a(this, uri, map)
    }
}
