/*
 * Handles clicks on premium-gated preferences and serves as three other small callbacks, each
 * casting owner and arg to its own types. When the preference's E() is true, the click is always
 * consumed, and the premium flow starts only if the context is an Activity, tagged with
 * "PREFERENCE_" followed by the preference's m. Otherwise the click goes to the preference's own
 * listener R. Task completion removes a key from a shared request map while holding that map's
 * lock.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import androidx.preference.Preference
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference

class PremiumPreferenceHandler(val owner: Any?, val arg: Any?) : P4.a_2.a_3<Any?>,
    Preference.OnPreferenceClickListener, com.applovin.exoplayer2.l.p_2.a_2<Any>, Continuation<Any?, Any?> {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val premiumPreference = owner as PremiumPreference
        val context = arg as Context
        val isPremiumPreference = premiumPreference.E()
        if (isPremiumPreference) {
            if (context is Activity) {
                com.zipoapps.premiumhelper.d_2.o(
                    com.zipoapps.premiumhelper.d_2.a_2.a(),
                    F9.a_2.a_3.PREFERENCE.toString() + "_" + premiumPreference.m
                )
            }
            return true
        }
        // Without a listener in R, the result is false and the click counts as not handled.
        return premiumPreference.R?.onPreferenceClick(preference) == true
    }

    override fun execute(): Any? {
        val payment = owner as N4.p_2
        return payment.c.l0(arg as H4.s_2?)
    }

    override fun invoke(listener: Any) {
        com.applovin.exoplayer2.a.a_2.S(
            owner as com.applovin.exoplayer2.a.b_2.a_2,
            arg as com.applovin.exoplayer2.g.a_2?,
            listener as com.applovin.exoplayer2.a.b_2
        )
    }

    override fun then(task: Task<Any?>): Any? {
        val requests = owner as u6.s_2
        val key = arg as String?
        synchronized(requests) {
            requests.b.remove(key)
            return task
        }
    }
}
