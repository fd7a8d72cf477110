/*
 * Holds one untyped delegate, set by a constructor, and implements several unrelated interfaces by
 * casting that delegate to the type each method needs, so only the methods matching the stored
 * object work. Logger methods forward to an slf4j Logger, and the lambda variants build the
 * message only when the level is enabled. WebView provider methods pass a provider factory's
 * objects through Db.a_2.a. A Base64 string becomes a rewound Parcel for readPackedValue, an x.u_2
 * map backs the multi-value add and remove methods, and a plain string serves as the joinTo
 * separator.
 */
package app.misc

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.lifecycle.Observer
import androidx.work.impl.WorkDatabase
import app.ui.compose.MetadataMessage
import binary.ByteSource
import com.simplemobiletools.musicplayer.R
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.slf4j.Logger
import org.slf4j.Marker
import org.slf4j.event.Level
import org.slf4j.spi.LoggingEventBuilder

open class DelegateHolder : SpecSource, ByteSource, Ta.f_2, jb.a_2, org.slf4j.Logger, p3.m_2, Observer<Any?> {
    @JvmField
    var delegate: Any? = null

    constructor()

    /**
     * Code 9 gives an empty queue, 11 an rb.i_2 built from qb.d_2.h and minutes, and any other
     * code an empty x.u_2 map, which is the store that addValue, removeValue and removeFromAll
     * expect.
     */
    constructor(i: Int) {
        delegate = when (i) {
            9 -> ConcurrentLinkedQueue<Any?>()
            11 -> rb.i_2(qb.d_2.h, TimeUnit.MINUTES)
            else -> {
                x.z_2.a
                x.u_2<Any?, Any?>()
            }
        }
    }
    constructor(c: Any?) {
        delegate = c
    }
    constructor(c: WorkDatabase) {
        delegate = c
    }
    constructor(c: String, i: Int) {
        delegate = when (i) {
            // Code 16 decodes the Base64 text and unmarshalls the bytes into a fresh Parcel, then
            // resets the read position to 0 so readPackedValue starts at the first byte; any other
            // code keeps the string itself as joinTo's separator.
            16 -> Parcel.obtain().also {
                val byteArray = Base64.decode(c, Base64.DEFAULT)
                it.unmarshall(byteArray, 0, byteArray.size)
                it.setDataPosition(0)
            }
            else -> c
        }
    }

    override val bytes: ByteArray get() = delegate as ByteArray

    /**
     * An index outside the list throws IndexOutOfBoundsException, and an element that is not a
     * FloatValueSpec throws ClassCastException.
     */
    override fun get(i: Int): FloatAnimationSpec = (delegate as ArrayList<*>)[i] as FloatValueSpec

    override suspend fun g(collector: Ta.g_2) {
        collector.emit(delegate)
    }
    /**
     * Both WebView methods take the factory's raw object and hand it, with the target interface
     * class, to Db.a_2.a, returning the result as that interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        val factory = (delegate as WebViewProviderFactoryBoundaryInterface).statics
        return Db.a_2.a(StaticsBoundaryInterface::class.java, factory)
    }
    override fun e(): Array<String> {
        val factory = delegate as WebViewProviderFactoryBoundaryInterface
        return factory.supportedFeatures
    }
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        val factory = (delegate as WebViewProviderFactoryBoundaryInterface)
        return Db.a_2.a(WebViewProviderBoundaryInterface::class.java, factory.createWebView(view))
    }
    fun readPackedValue(): Long {
        val parcel = delegate as Parcel
        // The first byte selects the unit: 1 gives 4294967296 (1 shl 32), 2 gives 8589934592 (2
        // shl 32), and any other byte gives 0.
        val type = parcel.readByte()
        val unitType = when (type) {
            1.toByte() -> 4294967296L
            2.toByte() -> 8589934592L
            else -> 0L
        }
        // When S0.p_2.a(unitType, 0L) returns true, S0.o_2.c is returned without reading the
        // float, so the parcel stays just past the type byte; otherwise the next float and the
        // unit go to r0.c_2.Q.
        if (S0.p_2.a(unitType, 0L)) {
            S0.o_2.b
            return S0.o_2.c
        }
        return r0.c_2.Q(parcel.readFloat(), unitType)
    }
    override fun getName(): String = (delegate as Logger).name

    /**
     * The message is built only when debug is enabled, so the lambda costs nothing otherwise; b, c
     * and h follow the same pattern for debug without a throwable, warn with one, and info from a
     * MetadataMessage.
     */
    override fun a(t: Exception, msg: () -> Any?) {
        val logger = (delegate as Logger)
        if (logger.isDebugEnabled) {
            val message = try {
                (msg.invoke() as Any?).toString()
            } catch (e: Exception) {
                // A failing message lambda becomes text describing the exception and is still
                // logged, unless the system property kotlin-logging.throwOnMessageError is
                // present, in which case the original exception reaches the caller.
                if (System.getProperties().containsKey("kotlin-logging.throwOnMessageError")) { throw e }
                "Log message invocation failed: $e"
            }
            logger.debug(message, t)
        }
    }
    override fun b(msg: () -> Any?) {
        val logger = (delegate as Logger)
        if (logger.isDebugEnabled) {
            val message = try {
                (msg.invoke() as Any?).toString()
            } catch (e: Exception) {
                if (System.getProperties().containsKey("kotlin-logging.throwOnMessageError")) { throw e }
                "Log message invocation failed: $e"
            }
            logger.debug(message)
        }
    }
    override fun c(t: IllegalArgumentException, msg: () -> Any?) {
        val logger = (delegate as Logger)
        if (logger.isWarnEnabled) {
            val message = try {
                (msg.invoke() as Any?).toString()
            } catch (e: Exception) {
                if (System.getProperties().containsKey("kotlin-logging.throwOnMessageError")) { throw e }
                "Log message invocation failed: $e"
            }
            logger.warn(message, t)
        }
    }
    override fun h(msg: MetadataMessage) {
        val logger = (delegate as Logger)
        if (logger.isInfoEnabled) {
            val message = try {
                (msg.invoke() as Any?).toString()
            } catch (e: Exception) {
                if (System.getProperties().containsKey("kotlin-logging.throwOnMessageError")) { throw e }
                "Log message invocation failed: $e"
            }
            logger.info(message)
        }
    }
    /**
     * Each plain slf4j method forwards unchanged to the delegate and casts it on every call, so a
     * delegate that is not a Logger fails at the logging call rather than at construction.
     */
    override fun info(msg: String) = (delegate as Logger).info(msg)
    override fun info(msg: String, arg: Any?) = (delegate as Logger).info(msg, arg)
    override fun info(msg: String, arg1: Any, arg2: Any) = (delegate as Logger).info(msg, arg1, arg2)
    override fun info(msg: String, vararg arguments: Any) = (delegate as Logger).info(msg, *arguments)
    override fun info(msg: String, t: Throwable) = (delegate as Logger).info(msg, t)
    override fun info(marker: Marker, msg: String) = (delegate as Logger).info(marker, msg)
    override fun info(marker: Marker, msg: String, arg: Any) = (delegate as Logger).info(marker, msg, arg)
    override fun info(marker: Marker, msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).info(marker, msg, arg1, arg2)
    override fun info(marker: Marker, msg: String, t: Throwable) = (delegate as Logger).info(marker, msg, t)
    override fun info(marker: Marker, msg: String, vararg arguments: Any?) = (delegate as Logger).info(marker, msg, *arguments)
    override fun debug(msg: String) = (delegate as Logger).debug(msg)
    override fun debug(msg: String, arg: Any) = (delegate as Logger).debug(msg, arg)
    override fun debug(msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).debug(msg, arg1, arg2)
    override fun debug(msg: String, t: Throwable) = (delegate as Logger).debug(msg, t)
    override fun debug(msg: String, vararg arguments: Any?) = (delegate as Logger).debug(msg, *arguments)
    override fun debug(marker: Marker, msg: String) = (delegate as Logger).debug(marker, msg)
    override fun debug(marker: Marker, msg: String, arg: Any?) = (delegate as Logger).debug(marker, msg, arg)
    override fun debug(marker: Marker, msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).debug(marker, msg, arg1, arg2)
    override fun debug(marker: Marker, msg: String, t: Throwable) = (delegate as Logger).debug(marker, msg, t)
    override fun debug(marker: Marker, msg: String, vararg arguments: Any?) = (delegate as Logger).debug(marker, msg, *arguments)
    override fun trace(msg: String) = (delegate as Logger).trace(msg)
    override fun trace(msg: String, arg: Any) = (delegate as Logger).trace(msg, arg)
    override fun trace(msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).trace(msg, arg1, arg2)
    override fun trace(msg: String, t: Throwable) = (delegate as Logger).trace(msg, t)
    override fun trace(msg: String, vararg arguments: Any?) = (delegate as Logger).trace(msg, *arguments)
    override fun trace(marker: Marker, msg: String) = (delegate as Logger).trace(marker, msg)
    override fun trace(marker: Marker, msg: String, arg: Any?) = (delegate as Logger).trace(marker, msg, arg)
    override fun trace(marker: Marker, msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).trace(marker, msg, arg1, arg2)
    override fun trace(marker: Marker, msg: String, t: Throwable) = (delegate as Logger).trace(marker, msg, t)
    override fun trace(marker: Marker, msg: String, vararg arguments: Any?) = (delegate as Logger).trace(marker, msg, *arguments)
    override fun warn(msg: String) = (delegate as Logger).warn(msg)
    override fun warn(msg: String, arg: Any) = (delegate as Logger).warn(msg, arg)
    override fun warn(msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).warn(msg, arg1, arg2)
    override fun warn(msg: String, t: Throwable) = (delegate as Logger).warn(msg, t)
    override fun warn(msg: String, vararg arguments: Any?) = (delegate as Logger).warn(msg, *arguments)
    override fun warn(marker: Marker, msg: String) = (delegate as Logger).warn(marker, msg)
    override fun warn(marker: Marker, msg: String, arg: Any?) = (delegate as Logger).warn(marker, msg, arg)
    override fun warn(marker: Marker, msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).warn(marker, msg, arg1, arg2)
    override fun warn(marker: Marker, msg: String, t: Throwable) = (delegate as Logger).warn(marker, msg, t)
    override fun warn(marker: Marker, msg: String, vararg arguments: Any?) = (delegate as Logger).warn(marker, msg, *arguments)
    override fun error(msg: String) = (delegate as Logger).error(msg)
    override fun error(msg: String, arg: Any) = (delegate as Logger).error(msg, arg)
    override fun error(msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).error(msg, arg1, arg2)
    override fun error(msg: String, t: Throwable) = (delegate as Logger).error(msg, t)
    override fun error(msg: String, vararg arguments: Any?) = (delegate as Logger).error(msg, *arguments)
    override fun error(marker: Marker, msg: String) = (delegate as Logger).error(marker, msg)
    override fun error(marker: Marker, msg: String, arg: Any?) = (delegate as Logger).error(marker, msg, arg)
    override fun error(marker: Marker, msg: String, arg1: Any?, arg2: Any?) = (delegate as Logger).error(marker, msg, arg1, arg2)
    override fun error(marker: Marker, msg: String, t: Throwable) = (delegate as Logger).error(marker, msg, t)
    override fun error(marker: Marker, msg: String, vararg arguments: Any?) = (delegate as Logger).error(marker, msg, *arguments)
    override fun isTraceEnabled() = (delegate as Logger).isTraceEnabled
    override fun isTraceEnabled(marker: Marker) = (delegate as Logger).isTraceEnabled(marker)
    override fun isDebugEnabled() = (delegate as Logger).isDebugEnabled
    override fun isDebugEnabled(marker: Marker) = (delegate as Logger).isDebugEnabled(marker)
    override fun isInfoEnabled() = (delegate as Logger).isInfoEnabled
    override fun isInfoEnabled(marker: Marker) = (delegate as Logger).isInfoEnabled(marker)
    override fun isErrorEnabled() = (delegate as Logger).isErrorEnabled
    override fun isErrorEnabled(marker: Marker) = (delegate as Logger).isErrorEnabled(marker)
    override fun isWarnEnabled(marker: Marker) = (delegate as Logger).isWarnEnabled(marker)
    override fun isWarnEnabled() = (delegate as Logger).isWarnEnabled
    /**
     * The fluent builder methods use the org.slf4j.Logger default implementations, which call this
     * class's forwarded level checks, so builders follow the delegate's enabled levels.
     */
    override fun atTrace(): LoggingEventBuilder = super.atTrace()
    override fun atDebug(): LoggingEventBuilder = super.atDebug()
    override fun atInfo(): LoggingEventBuilder = super.atInfo()
    override fun atError(): LoggingEventBuilder = super.atError()
    override fun atWarn(): LoggingEventBuilder = super.atWarn()
    override fun makeLoggingEventBuilder(level: Level): LoggingEventBuilder = super.makeLoggingEventBuilder(level)
    override fun atLevel(level: Level): LoggingEventBuilder = super.atLevel(level)
    override fun isEnabledForLevel(level: Level): Boolean = super.isEnabledForLevel(level)

    // Removes one value for the key; a key holding a set is dropped once the set is empty.
    open fun removeValue(key: Any?, value: Any?): Boolean {
        // A missing key returns false at once, and a single stored value is removed only when it
        // equals the argument, so removing a value never stored under the key changes nothing.
        val map = delegate as x.u_2<Any?, Any?>
        val current = map.b(key) ?: return false
        if (current is x.v_2<*>) {
            val set = current as x.v_2<Any?>
            // For example, with a key holding {a, b}, removing a leaves {b} and keeps the key, and
            // removing b then empties the set, so map.g drops the key.
            val removed = set.j(value)
            if (removed && set.b()) {
                map.g(key)
            }
            return removed
        }
        if (current == value) {
            map.g(key)
            return true
        }
        return false
    }

    // Stores a single value directly and switches to a set once a key holds more than one.
    open fun addValue(key: Any?, value: Any?) {
        val map = delegate as x.u_2<Any?, Any?>
        // e returns the key's slot, or a negative number for an absent key whose bitwise inverse
        // is the slot to insert at; for example, -4 inverts to 3, and the key and value are
        // written straight into b[3] and c[3].
        val index = map.e(key)
        val inserting = index < 0
        var internalValue = if (inserting) null else map.c[index]
        // A set absorbs the new value in place. A different single value is replaced by a new set
        // holding the old value and then the new one. The same instance added again leaves the
        // single value untouched, because identity (!==) is compared.
        if (internalValue != null) {
            if (internalValue is x.v_2<*>) {
                (internalValue as x.v_2<Any?>).d(value)
            } else if (internalValue !== value) {
                val set = x.v_2<Any?>(null)
                set.d(internalValue)
                set.d(value)
                internalValue = set
            }
        } else {
            internalValue = value
        }
        if (inserting) {
            map.b[index.inv()] = key
            map.c[index.inv()] = internalValue
        } else {
            map.c[index] = internalValue
        }
    }

    // Walks the map's metadata words (8 slots each) and removes the value from every occupied slot.
    fun removeFromAll(value: Any?) {
        val map = delegate as x.u_2<Any?, Any?>
        val metadata = map.a
        // lastIndex is the second-to-last word, so with fewer than two words nothing is scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = metadata[i]
                // A whole word is skipped when every byte has its top bit set and its lowest bit
                // clear; inside the slot loop only bytes below 128 count as occupied.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // The inverted difference has its sign bit set only once i reaches lastIndex,
                    // so every earlier word scans 8 slots and the last scanned word scans 7; with
                    // 4 words, lastIndex is 2, words 0 and 1 give 8 slots each and word 2 gives 7.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            // Each word covers 8 consecutive slots, so slot 5 of word 2 is value
                            // index 21. The entry is removed when taking the value out empties its
                            // set, or when it holds that exact instance.
                            val index = (i shl 3) + slot
                            val current = map.c[index]
                            val remove = if (current is x.v_2<*>) {
                                val set = current as x.v_2<Any?>
                                set.j(value)
                                set.b()
                            } else {
                                current === value
                            }
                            if (remove) {
                                map.h(index)
                            }
                        }
                        // Shifting right by one byte brings the next slot's metadata into the low
                        // 8 bits for the below-128 test.
                        word = word shr 8
                    }
                    // Only the final word has fewer than 8 slots, so the walk ends here; a skipped
                    // final word is caught instead by the i == lastIndex check.
                    if (slotCount != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }
    /**
     * Writes the elements with the delegate string between them, with none before the first or
     * after the last, and an empty iterator appends nothing; a null element throws
     * NullPointerException in toCharSequence.
     */
    fun joinTo(buffer: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                buffer.append(toCharSequence(iterator.next()))
                while (iterator.hasNext()) {
                    buffer.append(delegate as String)
                    buffer.append(toCharSequence(iterator.next()))
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }
    fun toCharSequence(part: Any?): CharSequence {
        Objects.requireNonNull(part)
        return if (part is CharSequence) part else part.toString()
    }
    /**
     * The observed value is taken as an Int state, and the icon is chosen by the transition from
     * the state held in mtr.e.y.
     */
    override fun onChanged(value: Any?) {
        val state = value as Int
        val mtr = delegate as s.m_2
        val resetRunnable = mtr.d
        // The pending reset is cancelled first and reposted after 2000 ms at the end, so each
        // state change restarts the delay.
        mtr.c.removeCallbacks(resetRunnable)
        if (mtr.h != null) {
            val previousState = mtr.e.y
            val context = mtr.context
            var drawable: Drawable? = null
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
            } else {
                var iconRes = R.drawable.fingerprint_dialog_fp_icon
                // The transitions 0 to 1, 2 to 1 and 1 to 3 show fingerprint_dialog_fp_icon, 1 to
                // 2 shows fingerprint_dialog_error, and any other pair loads no drawable.
                if (previousState != 0 || state != 1) {
                    if (previousState == 1 && state == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error
                        drawable = i1.a_2.getDrawable(context, iconRes)
                    } else if (previousState == 2 && state == 1 || previousState == 1 && state == 3) {
                        drawable = i1.a_2.getDrawable(context, iconRes)
                    }
                } else {
                    drawable = i1.a_2.getDrawable(context, iconRes)
                }
            }
            // Without a drawable (a null context or an unlisted transition), mtr.e.y is not
            // updated, so the next state is compared against the older one.
            if (drawable != null) {
                mtr.h.setImageDrawable(drawable)
                // The first clause is implied by the second, so s.m_2.c_2.a runs exactly for the
                // transitions 1 to 2 and 2 to 1.
                if ((previousState != 0 || state != 1) && (previousState == 1 && state == 2 || previousState == 2 && state == 1)) {
                    s.m_2.c_2.a(drawable)
                }
                mtr.e.y = state
            }
        }
        // The text color is set even when mtr.h is null: mtr.f for state 2 and mtr.g otherwise.
        mtr.i?.setTextColor(if (state == 2) mtr.f else mtr.g)
        mtr.c.postDelayed(resetRunnable, 2000L)
    }
}
