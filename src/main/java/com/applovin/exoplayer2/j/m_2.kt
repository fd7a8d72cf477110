/*
 * Implements several single-method callback interfaces in one class, where the constructor value c
 * picks the branch that fromBundle and h take; the other overrides ignore c. The companion holds
 * static helpers that write an int preference, pass text to logging calls and put two entries into
 * a map.
 */
package com.applovin.exoplayer2.j

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.applovin.exoplayer2.x_2
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.measurement.internal.zzfy
import com.google.common.collect.ImmutableList
import com.yandex.mobile.ads.impl.xn
import E5.A_2
import E5.I_2
import Q5.r_2
import org.json.JSONObject

class m_2(@JvmField val c: Int) : com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, xn, D5.d_2<Any?, Any?>, k0.h_2, Q5.d_2, M8.l_2<Any>, M8.f_2 {

    companion object {
        // Checks both arguments against the given parameter names before reading from the source
        @JvmStatic
        fun b(source: a9.c_2?, sourceName: String, jsonName: String, json: JSONObject?): a9.d_2 {
            kotlin.jvm.internal.l_2.f(source, sourceName)
            kotlin.jvm.internal.l_2.f(json, jsonName)
            // The result is whatever source.a() returns; a null source that reaches this line
            // throws NullPointerException.
            return source!!.a()
        }

        @JvmStatic
        fun d(preferences: SharedPreferences, key: String, value: Int) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so no success result comes back to the caller.
            preferences.edit().putInt(key, value).apply()
        }

        @JvmStatic
        fun e(service: zzfy, message: String) {
            service.zzay().zzk().zza(message)
        }

        @JvmStatic
        fun f(suffix: String?, prefix: String, label: String) {
            // The message is prefix followed by suffix; Kotlin renders a null suffix as the text
            // null, so prefix "id=" gives "id=null".
            zzea.zzf(label, prefix + suffix)
        }

        /**
         * The parameters put the second value before the second key. When both keys are equal the
         * second write wins, so keys "a" and "a" with values 1 and 2 leave a=2.
         */
        @JvmStatic
        fun g(map: HashMap<String, Int?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }
    }

    override fun fromBundle(bundle: Bundle?): com.applovin.exoplayer2.g_2 {
        val result: com.applovin.exoplayer2.g_2
        // c equal to 0 reads the bundle through c_2.e_2.b; every other value of c goes through
        // x_2.c.
        when (c) {
            0 -> result = c_2.e_2.b(bundle)
            else -> result = x_2.c(bundle)
        }
        return result
    }

    override fun c(container: r_2): Any {
        // Builds the result from four container lookups: a(...) for Context and for K5.d_2, whose
        // d() value is passed on, then c(...) for l6.f_2 and d(...) for x6.f_2.
        return l6.e_2(
            container.a(Context::class.java),
            container.a(K5.d_2::class.java).d(),
            container.c(l6.f_2::class.java),
            container.d(x6.f_2::class.java)
        )
    }

    override fun h(value: Any): Boolean {
        // Every code except 21 and 26 accepts any non-negative Long. Code 21 also needs the value
        // below 100, so 99 passes and 100 fails, and code 26 needs a String of at least one
        // character. A value of another type throws ClassCastException from the cast.
        return when (c) {
            11 -> (value as Long) >= 0L
            12 -> (value as Long) >= 0L
            14 -> (value as Long) >= 0L
            15 -> (value as Long) >= 0L
            17 -> (value as Long) >= 0L
            18 -> (value as Long) >= 0L
            19 -> (value as Long) >= 0L
            20 -> (value as Long) >= 0L
            21 -> {
                val longValue = value as Long
                longValue >= 0L && longValue < 100L
            }
            22 -> (value as Long) >= 0L
            23 -> (value as Long) >= 0L
            24 -> (value as Long) >= 0L
            25 -> (value as Long) >= 0L
            26 -> (value as String).length >= 1
            27 -> (value as Long) >= 0L
            28 -> (value as Long) >= 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun isValid(key: List<*>): Boolean {
        var result: Boolean
        // Both branches apply the same rule whatever c is: an empty list is invalid and any list
        // with one or more elements is valid.
        when (c) {
            13 -> {
                result = key.size >= 1
            }
            else -> {
                result = key.size >= 1
            }
        }
        return result
    }

    override fun i(d: Double): Double {
        // Returns its input unchanged.
        return d
    }

    override fun apply_2(key: Any?): Any? {
        // Casts the key and takes the b list of its track groups; a key of another type throws
        // ClassCastException.
        val result: ImmutableList<*> = (key as androidx.media3.exoplayer.source.h_2).getTrackGroups().b
        return A_2.q(I_2.b(com.applovin.exoplayer2.e.j.e_2(15), result))
    }

    /**
     * Casts the key and calls its a(); a key of another type throws ClassCastException.
     */
    override fun a(key: Any?) {
        (key as com.monetization.ads.exo.drm.f_2.a_2).a()
    }
}
