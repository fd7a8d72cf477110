/*
 * Adapts several factory and validator interfaces in one class, n_2, whose constructor variant
 * chooses both the bundle restorer and the validation rule. Two methods obtain a DRM object for a
 * UUID. One passes the UUID to another class, while the other builds h_2 directly, and if that
 * throws it logs a warning and returns an e_2 instance instead. evaluate forwards its five
 * integers unchanged, and the companion's static helpers sum encoded sizes, fetch a JSON array
 * with a default and log a builder's text.
 */
package com.applovin.exoplayer2.g.e

import android.media.UnsupportedSchemeException
import android.os.Bundle

import androidx.media3.common.util.Log
import androidx.media3.exoplayer.drm.UnsupportedDrmException

import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.gms.internal.measurement.zzjl
import com.google.protobuf.CodedOutputStream


import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

import validation.ListValidator
import validation.ValueValidator

class n_2(@JvmField val variant: Int) : g_2.a_2, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    com.monetization.ads.exo.drm.m_2.c_2, androidx.media3.exoplayer.drm.g_2.c_2, ListValidator, ValueValidator {

    override fun a(uuid: UUID?): com.monetization.ads.exo.drm.m_2? = com.monetization.ads.exo.drm.n_2.d(uuid)

    // Any failure is wrapped but not rethrown; a placeholder DRM instance is returned instead.
    override fun acquireExoMediaDrm(uuid: UUID?): androidx.media3.exoplayer.drm.g_2 {
        try {
            // Returning from inside try means the warning and the fallback below run only when
            // construction throws.
            return androidx.media3.exoplayer.drm.h_2(uuid)
        } catch(e: UnsupportedSchemeException) {
            UnsupportedDrmException(1, e)
        } catch(e: Exception) {
            UnsupportedDrmException(2, e)
        }
        // This runs after either caught exception, and a null uuid is interpolated as the text
        // null.
        Log.w("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
        return androidx.media3.exoplayer.drm.e_2()
    }

    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean = g_2.c(first, second, third, fourth, fifth)

    override fun fromBundle(bundle: Bundle?): com.applovin.exoplayer2.g_2? = when(variant) {
        1 -> com.applovin.exoplayer2.i.a_2.b(bundle)
        else -> com.applovin.exoplayer2.m.b_2.b(bundle)
    }

    override fun validate(value: Any?): Boolean {
        // Each branch casts before comparing, so a wrong type throws. Variants 15, 18 and 23 need
        // a Double from 0 to 1 inclusive, and 25 needs a non-empty String. Variant 20 needs a Long
        // from 0 to 99 because until excludes 100, so 99 passes and 100 fails, and all others need
        // a Long of zero or more.
        return when(variant) {
            9 -> (value as Long) >= 0L
            10 -> (value as Long) >= 0L
            11 -> (value as Long) >= 0L
            12 -> (value as Long) >= 0L
            13 -> (value as Long) >= 0L
            15 -> (value as Double) in 0.0..1.0
            16 -> (value as Long) >= 0L
            17 -> (value as Long) >= 0L
            18 -> (value as Double) in 0.0..1.0
            20 -> (value as Long) in 0L until 100L
            21 -> (value as Long) >= 0L
            22 -> (value as Long) >= 0L
            23 -> (value as Double) in 0.0..1.0
            24 -> (value as Long) >= 0L
            25 -> (value as String).length >= 1
            26 -> (value as Long) >= 0L
            27 -> (value as Long) >= 0L
            28 -> (value as Long) >= 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun isValid(list: MutableList<*>): Boolean {
        // Variant 14 and the default share one rule: at least one element is required, so an empty
        // list fails.
        return when(variant) {
            14 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    companion object {

        @JvmStatic
        fun measurementSizeSum(value: Int, first: Int, second: Int, third: Int): Int = zzjl.zzA(value) + first + second + third

        /**
         * A new empty JSONArray is created on every call and passed as the default along with the
         * key.
         */
        @JvmStatic
        fun jsonArrayOrEmpty(key: String?, json: JSONObject?): JSONArray? = JsonUtils.getJSONArray(json, key, JSONArray())

        @JvmStatic
        fun appendAndLog(builder: StringBuilder, message: String?, adapter: GoogleMediationAdapter) {
            // The message is appended to the caller's builder in place, and the full accumulated
            // text is what gets logged.
            builder.append(message)
            adapter.log(builder.toString())
        }

        /**
         * computeUInt32SizeNoTag counts the varint bytes for value read as unsigned, e.g. 300
         * takes 2 bytes, so adding 1, 2 and 3 gives 8. Any negative value takes 5 bytes.
         */
        @JvmStatic
        fun uint32SizeSum(value: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
    }
}
