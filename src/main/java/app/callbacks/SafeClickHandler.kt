/*
 * Throttles preference clicks to at most one every 1500 ms before handing them to a wrapped
 * listener, and implements several media callbacks from the same owner and payload pair. As an
 * extractor factory it returns itself from its configuration methods and builds a single extractor
 * chosen by format support. Other methods forward a surface, a session command or load data, and
 * log each entry of a map of counts.
 */
package app.callbacks

import android.net.Uri
import android.os.Bundle
import android.view.Surface
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.extractor.Extractor
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.SessionCommand
import androidx.media3.session.X0_2
import androidx.media3.session.n0_2
import androidx.preference.Preference
import com.zipoapps.premiumhelper.ui.preferences.common.SafeClickPreference

class SafeClickHandler(val owner: Any?, val payload: Any?) : P4.a_2.a_3<Any?>,
    Preference.OnPreferenceClickListener, n0_2.c_2, P1_2.e_2<Any?, X0_2>, com.applovin.exoplayer2.l.p_2.a_2<Any>,
    n2.q_2, W1.g_2<Any?>, Z8.s_2.a_2 {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val safeClickPreference = owner as SafeClickPreference
        val onPreferenceClickListener = payload as Preference.OnPreferenceClickListener
        val now = System.currentTimeMillis()
        val lastTime = safeClickPreference.O
        val diff = now - lastTime
        // lastTime changes only when a click is allowed, so rapid taps are measured from the last
        // accepted click. Example: last 10000, now 11200 gives a diff of 1200, so the click is
        // denied and returns false.
        if (diff >= 1500) {
            safeClickPreference.O = System.currentTimeMillis()
            yc.a_2.a("Preference click interval is ok, click allowed & lastClickTime updated.")
            return onPreferenceClickListener.onPreferenceClick(safeClickPreference)
        } else {
            yc.a_2.a("Preference click is less than 1 seconds from the last click. Click denied.")
            return false
        }
    }

    /**
     * Attaches the payload Surface, which may be null, to the stub under the controller's c and
     * the sequence index.
     */
    override fun f(stub: androidx.media3.session.k_2, index: Int) {
        stub.H0(
            (owner as n0_2).c,
            index,
            payload as Surface?
        )
    }

    override fun d(session: X0_2, controller: P0_2.d_2, sequenceNumber: Int): Any? {
        return session.s(
            controller,
            owner as SessionCommand,
            payload as Bundle?
        )
    }

    /**
     * The listener is ignored and the same instance is returned, so chained configuration calls
     * leave the factory unchanged.
     */
    override fun a(listener: E2.c_2): n2.q_2 {
        return this
    }

    override fun b(requireSecureDecoder: Boolean): n2.q_2 {
        return this
    }

    /**
     * The uri and headers play no part in the result, so every source gets the extractor built
     * from the stored format.
     */
    override fun c(uri: Uri, responseHeaders: Map<*, *>): Array<Extractor> {
        return e()
    }

    /**
     * The array always holds exactly one extractor. When c.d accepts the format, E2.g_2 wraps what
     * c.f builds from it. Otherwise the d_2.b_2 fallback is built from the format alone.
     */
    fun e(): Array<Extractor> {
        val sourceFactory = owner as androidx.media3.exoplayer.source.d_2
        val parserFactory = sourceFactory.c
        val format = payload as Format
        return arrayOf<Extractor>(
            if (parserFactory.d(format)) {
                E2.g_2(sourceFactory.c.f(format), format)
            } else {
                androidx.media3.exoplayer.source.d_2.b_2(format)
            }
        )
    }

    override fun execute(): Any? {
        val enableFullLogs = owner as N4.p_2
        val cacheFetch = payload as Map<*, *>
        // Every value must be an Int or the cast throws. Each key is logged with its count widened
        // to Long and the INVALID_PAYLOD reason.
        for (entry in cacheFetch.entries) {
            val count = (entry.value as Int).toLong()
            val reason = K4.c_2.a_2.INVALID_PAYLOD
            val key = entry.key as String?
            enableFullLogs.i.b(count, reason, key)
        }
        return null
    }

    override fun accept(response: Any?) {
        val listener = response as androidx.media3.exoplayer.source.j_2
        val dispatcher = owner as androidx.media3.exoplayer.source.j_2.a_2
        // The dispatcher's a and b are sent to the listener together with the stored load data.
        listener.V(dispatcher.a, dispatcher.b, payload as MediaLoadData?)
    }

    override fun invoke(listener: Any) {
        val message = payload as String?
        com.applovin.exoplayer2.a.a_2.d0(
            owner as com.applovin.exoplayer2.a.b_2.a_2,
            message,
            listener as com.applovin.exoplayer2.a.b_2
        )
    }
}
