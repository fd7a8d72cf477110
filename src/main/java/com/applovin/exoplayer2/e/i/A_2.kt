/*
 * Gathers several unrelated interfaces into one class, A_2, whose constructor variant picks the
 * rule used by its two validators. The extractor, bundle and release methods pass their work on to
 * other classes. getScore ranks decoders by name alone, and validate and isValid check a single
 * value or a list against a per-variant rule. The companion's static helpers sum sizes, pass a
 * millisecond duration on with a key, read a binder from a parcel and log a builder's text. None
 * of these helpers touch instance state.
 */
package com.applovin.exoplayer2.e.i

import android.net.Uri
import android.os.Bundle
import android.os.Parcel

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

import com.applovin.exoplayer2.e.B_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.p_2
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzgxd
import com.google.android.gms.internal.measurement.zzjl

import flags.Flag
import flags.Flags

import java.util.concurrent.TimeUnit


import validation.ListValidator
import validation.ValueValidator

class A_2(@JvmField val variant: Int) : l_2, g_2.a_2<g_2>, com.monetization.ads.exo.drm.g_2.b_2,
    androidx.media3.exoplayer.mediacodec.ScoreProvider<androidx.media3.exoplayer.mediacodec.e_2>, ListValidator, ValueValidator {

    override fun a(uri: Uri?, responseHeaders: MutableMap<String, MutableList<String>>?): Array<h_2>? = B_2.a(this, uri, responseHeaders)

    override fun createExtractors(): Array<h_2>? = c_2.b()

    override fun fromBundle(bundle: Bundle?): g_2? = p_2.b(bundle)

    // Software decoders score highest; the MTK raw audio decoder scores lowest below API 26.
    override fun getScore(codecInfo: androidx.media3.exoplayer.mediacodec.e_2): Int {
        val name: String = codecInfo.a
        // For example, a name starting with OMX.google or c2.android scores 1.
        // OMX.MTK.AUDIO.DECODER.RAW scores -1 on SDK 25 but 0 on SDK 26 and above, and every other
        // name scores 0.
        return if(name.startsWith("OMX.google") || name.startsWith("c2.android")) 1
                else if(Util.SDK_INT < 26 && name=="OMX.MTK.AUDIO.DECODER.RAW") -1
                else 0
    }

    override fun validate(value: Any?): Boolean {
        // Each branch casts before comparing, so a null or wrong-typed value throws instead of
        // returning false. Variants 13 and 24 expect a Double, 25 expects a String and all others
        // a Long. Variants 13 and 26 require a strictly positive value, 24 a fraction from 0 to 1
        // inclusive, and the rest zero or more, so 0 passes for variant 10 but fails for 26.
        return when(variant) {
            10 -> (value as Long) >= 0L
            11 -> (value as Long) >= 0L
            12 -> (value as Long) >= 0L
            13 -> (value as Double) > 0.0
            14 -> (value as Long) >= 0L
            18 -> (value as Long) >= 0L
            21 -> (value as Long) >= 0L
            22 -> (value as Long) >= 0L
            23 -> (value as Long) >= 0L
            24 -> (value as Double) in 0.0..1.0
            25 -> (value as String).length >= 1
            26 -> (value as Long) > 0L
            27 -> (value as Long) >= 0L
            28 -> (value as Long) >= 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun isValid(list: MutableList<*>): Boolean {
        // Every variant, the default included, accepts a list only when it has at least one
        // element, so an empty list always returns false.
        return when(variant) {
            15 -> list.size >= 1
            16 -> list.size >= 1
            17 -> list.size >= 1
            19 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun release() {
        com.monetization.ads.exo.drm.y_2.a()
    }

    companion object {

        @JvmStatic
        fun applyFlag(flags: Flags, flag: Flag?) {
            // The flag is stored with the value 1 on the given Flags, and a null flag is passed on
            // unchanged.
            flags.set(flag, 1)
        }

        /**
         * These are plain Int additions, so a large total wraps around rather than failing.
         */
        @JvmStatic
        fun adsSizeSum(value: Int, first: Int, second: Int): Int = zzgxd.zzD(value) + first + second

        /**
         * The duration is converted with the given unit before it is passed on with the key, e.g.
         * TimeUnit.SECONDS and 5 give 5000.
         */
        @JvmStatic
        fun millisSetting(unit: TimeUnit, duration: Long, key: String?) =
            com.applovin.impl.sdk.c.b_2.a(key, unit.toMillis(duration))

        /**
         * The binder is read from the parcel's current position, and the parcel is recycled before
         * the wrapper is returned, so the caller must not read from or reuse that parcel
         * afterwards.
         */
        @JvmStatic
        fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        /**
         * The builder is changed in place, and its whole accumulated text, not only the new
         * message, is logged, so a builder reused across calls logs everything appended so far.
         */
        @JvmStatic
        fun appendAndLog(builder: StringBuilder, message: String?, adapter: GoogleAdManagerMediationAdapter) {
            builder.append(message)
            adapter.log(builder.toString())
        }

        @JvmStatic
        fun measurementSizeSum(value: Int, first: Int, second: Int): Int = zzjl.zzA(value) + first + second
    }

}
