/*
 * Combines many adapter interfaces in one class, e_2, whose constructor variant chooses between
 * behaviours in apply and fromBundle. Some instance methods pass their work on: decoder lookup,
 * extractor creation and bundle restore. Others cast their argument to one fixed type and act on
 * it: event handling, executor shutdown and the Function mapping. decode turns image bytes into a
 * Bitmap, while validate and isValid check values and lists. The companion adds static helpers
 * that build strings, fill a map, write a preference and log, with no shared state.
 */
package com.applovin.exoplayer2.e.j

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.media3.common.ParserException
import androidx.media3.datasource.BitmapUtil
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil


import com.applovin.exoplayer2.e.B_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.v_2
import com.applovin.impl.sdk.y_2
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.measurement.internal.zzfy
import com.google.common.base.Function
import com.yandex.mobile.ads.impl.xn

import images.ImageDecoding
import androidx.media3.common.TrackGroup
import predicates.Condition
import records.Record
import sessions.Session
import settings.SettingsScope

import java.io.IOException
import java.util.concurrent.ExecutorService

import tasks.Consumer

import validation.ListValidator
import validation.ValueValidator

class e_2(@JvmField val variant: Int) : l_2, g_2.a_2<g_2>, xn, ImageDecoding.Callback,
    androidx.media3.exoplayer.mediacodec.g_2, Function<Any?, Any?>, Consumer, ListValidator, ValueValidator {

    /**
     * The !! makes a null media type throw NullPointerException before any query, and the third
     * argument is always false.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun a(mediaType: String?, secure: Boolean): MutableList<*>? = MediaCodecUtil.getDecoderInfos(mediaType!!, secure, false)

    /**
     * The event must be an f_2.a_2, so any other type throws ClassCastException before b() is
     * reached.
     */
    override fun a(event: Any?) {
        (event as com.monetization.ads.exo.drm.f_2.a_2).b()
    }

    override fun a(uri: Uri?, responseHeaders: MutableMap<String, MutableList<String>>?): Array<h_2>? = B_2.a(this, uri, responseHeaders)

    /**
     * The argument must be an ExecutorService, and shutdown stops it from taking new tasks while
     * already submitted ones still run. It does not wait for those tasks to finish.
     */
    override fun accept(t: Any?) {
        (t as ExecutorService).shutdown()
    }

    /**
     * Variant 14 maps a Session to its delegate's simple class name, 15 maps a TrackGroup to its type,
     * and any other variant maps a Record to its value. An input of the wrong type throws
     * ClassCastException.
     */
    override fun apply(t: Any?): Any? = when(variant) {
        14 -> (t as Session).delegate.javaClass.simpleName
        15 -> (t as TrackGroup).type
        else -> (t as Record).value
    }

    @Throws(ImageDecoderException::class)
    override fun decode(data: ByteArray, inputSize: Int): Bitmap = try {
        BitmapUtil.decode(data, inputSize, null, -1)
    } catch (e: ParserException) {
        // A ParserException is wrapped with a message recording both sizes, e.g. "data.length =
        // 4096, input length = 1024". An IOException is wrapped without an added message.
        throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + inputSize + ")", e)
    } catch (e: IOException) {throw ImageDecoderException(e)}

    override fun createExtractors(): Array<h_2>? = a_2.d()

    /**
     * Variant 1 restores through c_2.c_3.d and every other variant through v_2.b, and each
     * receives the same possibly null bundle.
     */
    override fun fromBundle(bundle: Bundle?): g_2? = when(variant) {
        1 -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
        else -> v_2.b(bundle)
    }

    override fun validate(value: Any?): Boolean {
        // The cast runs before the switch, so a non-Long value throws for every variant. Every
        // branch then accepts only zero or more, e.g. 0 passes and -1 fails.
        val number = value as Long
        return when(variant) {
            18 -> number >= 0L
            19 -> number >= 0L
            20 -> number >= 0L
            21 -> number >= 0L
            23 -> number >= 0L
            24 -> number >= 0L
            25 -> number >= 0L
            26 -> number >= 0L
            27 -> number >= 0L
            28 -> number >= 0L
            else -> number >= 0L
        }
    }

    /**
     * Only an empty list is rejected, whatever the variant.
     */
    override fun isValid(list: MutableList<*>): Boolean = list.size >= 1

    companion object {

        /**
         * The condition's result is cast to Boolean, so a condition that returns anything else, or
         * null, throws.
         */
        @JvmStatic
        fun matches(entry: SettingsScope.Entry?, condition: Condition): Boolean = condition.invoke(entry) as Boolean

        /**
         * Parts are appended in argument order with the number after the three strings, e.g. 3
         * with "a", "b", "c" and "!" gives "abc3!". A null first string makes the StringBuilder
         * constructor throw, while later nulls are appended as the text null.
         */
        @JvmStatic
        fun buildMessage(number: Int, first: String?, second: String?, third: String?, suffix: String?): StringBuilder =
            StringBuilder(first).append(second).append(third).append(number).append(suffix)

        @JvmStatic
        fun concat(first: String?, second: String?, third: String?): StringBuilder =
            StringBuilder(first).append(second).append(third)

        @JvmStatic
        fun logNumbered(number: Int, prefix: String?, tag: String?) {
            // Prefix and number are joined with no separator, e.g. "count=" and 7 give "count=7",
            // before the text is passed on with the tag.
            zzea.zzf(tag, StringBuilder(prefix).append(number).toString())
        }

        /**
         * Both Int values are boxed into the map, and if the two keys are equal the second value
         * replaces the first.
         */
        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<String?, Any?>, firstKey: String?, secondValue: Int, secondKey: String?) {
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun putBoolean(preferences: SharedPreferences, key: String?, value: Boolean) {
            // apply updates the in-memory preferences at once and writes them to disk
            // asynchronously, without reporting whether the write succeeded.
            preferences.edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun logToMeasurement(service: zzfy, message: String?) {
            service.zzay().zzd().zza(message)
        }

        @JvmStatic
        fun logJoined(first: String?, second: String?, third: String?, logger: y_2, tag: String?) {
            // The three strings are joined with no separator and handed to the logger along with
            // the tag.
            logger.b(tag, StringBuilder(first).append(second).append(third).toString())
        }
    }

}
