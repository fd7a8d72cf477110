/*
 * Routes many unrelated callback interfaces through one object that holds an untyped `target` and
 * a `kind` code. Each override casts `target` to the type that callback expects and forwards the
 * call. A `target` of the wrong type therefore fails with a ClassCastException only when that
 * callback fires, not when the adapter is built. `kind` is read only in `onSuccess`, where it
 * picks which of three handlers runs.
 */
package app.ui.menu


import android.graphics.ColorSpace
import android.view.Surface
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.session.G0_2
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.W1_2
import androidx.media3.session.X0_2
import androidx.media3.session.k1_2
import androidx.preference.Preference

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.simplemobiletools.musicplayer.R
import com.yandex.mobile.ads.impl.sg1

import java.util.WeakHashMap

import u1.J_2
import u1.Y_2
import u1.u_2

import u6.z_2

class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    X1.d_2.b_2, U5.b_2, Preference.OnPreferenceClickListener, ActivityResultCallback<Any?>, Z8.j_2.b_2, k1_2.f_2, P1_2.e_2<Any?, X0_2>, W1.g_2<Any?>,
    OnSuccessListener<Any?>, com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>, sg1.b_2, k0.h_2, u_2 {

    /**
     * Hands the timestamp and buffer on together with the `outputs` of the target, which must be a
     * CaptionReader.
     */
    override fun a(timeUs: Long, buffer: ParsableByteArray) {
        n2.f_2.a(timeUs, buffer, (this.target as CaptionReader).outputs)
    }

    override fun a(source: sg1, i: Int) {
        com.monetization.ads.exo.offline.c_2.b(this.target as com.monetization.ads.exo.offline.c_2?, source, i)
    }

    override fun accept(o: Any?) {
        val stub = o as W1_2
        stub.g(this.target as Surface?)
    }

    /**
     * The lock on the registry makes the type check of `registry.b`, the optional add to
     * `registry.c` and the `registry.b.b` registration one step, so other code locking the
     * registry cannot swap `b` between them. The handler is kept in `registry.c` only when `b` is
     * a `U5.c_2`, but it is passed to `b.b` in every case.
     */
    override fun b(handler: U5.a_2) {
        val registry = this.target as R5.a_2
        synchronized(registry) {
            if (registry.b is U5.c_2) {
                registry.c.add(handler)
            }
            registry.b.b(handler)
        }
    }

    /**
     * The controller argument is ignored; any controller reaching this callback stops the same
     * `session.g.t`.
     */
    override fun c(controller: P0_2.d_2) {
        val session = this.target as k1_2
        session.g.t.stop()
    }

    /**
     * The target must be a String, which is passed to `G.e`. The completion runnable is not run
     * directly but handed through the executor lambda to `G0_2.C` with the session. The future is
     * returned so the caller can follow the result too.
     */
    override fun d(session: X0_2, controller: P0_2.d_2, i: Int): Any? {
        val sessionImpl = session as G0_2
        val resolvedController = sessionImpl.z(controller)
        val future = sessionImpl.G.e(sessionImpl.F, resolvedController, this.target as String)
        future.addListener(androidx.fragment.app.e_2(sessionImpl, future, controller, 1)) { command -> G0_2.C(sessionImpl, command) }
        return future
    }

    /**
     * Launches only when both the fragment's `k` and its `D` are non-null. It returns true in
     * every case, so the click counts as handled even when nothing launched.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = this.target as com.zipoapps.premiumhelper.ui.settings.b_2
        val settings = fragment.k
        if (settings != null) {
            val accountValue = settings.D
            if (accountValue != null) {
                val launcher = fragment.l
                launcher.c(accountValue)
            }
        }
        return true
    }

    /**
     * Applies the electro-optical transfer function of the target `ColorSpace.Rgb` to one
     * component value.
     */
    override fun i(value: Double): Double {
        return (this.target as ColorSpace.Rgb).eotf.applyAsDouble(value)
    }

    /**
     * The result must be an Int, and only this one exact code runs the stored function; any other
     * code does nothing.
     */
    override fun onActivityResult(o: Any?) {
        val resultCode = o as Int
        val onDelete = this.target as () -> Any?
        if (resultCode == 1347566) {
            onDelete.invoke()
        }
    }

    /**
     * `kind` 8 passes the result straight to the stored function, and 11 forwards it as an
     * `AppSetIdInfo`. Any other `kind` treats the target as FirebaseMessaging and the result as a
     * `z_2`.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as Ca.l_2<Any?, *>
                callback.invoke(o)
            }
            11 -> {
                com.vungle.ads.internal.platform.a_2.b(this.target as com.vungle.ads.internal.platform.a_2?, o as AppSetIdInfo?)
            }
            else -> {
                val messaging = this.target as FirebaseMessaging
                val subscriber = o as z_2
                if (messaging.g.b() && subscriber.h.a() != null) {
                    // `g` is read under the subscriber's own lock, and `h(0L)` runs only when that
                    // read is false.
                    val syncing = synchronized(subscriber) {
                        subscriber.g
                    }
                    if (!syncing) {
                        subscriber.h(0L)
                    }
                }
            }
        }
    }

    /**
     * The insets are always returned unchanged. The margin changes only when the `f(-1)` or
     * `g(-9)` result differs from `l1.e_2.e`, or when `e()` is non-null.
     */
    override fun p(view: View, insets: Y_2): Y_2 {
        val impl = insets.a
        val noInsets = l1.e_2.e
        if (impl.f(-1) != noInsets || impl.g(-9) != noInsets || impl.e() != null) {
            val animators: WeakHashMap<View, ViewPropertyAnimatorCompat> = J_2.a
            val root = this.target as View
            J_2.d_2.u(root, null)
            // Use the reported bottom inset as the container's bottom margin
            val container = root.findViewById<View>(R.id.constraint_layout)!!
            val params = container.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = impl.f(7).d
            container.layoutParams = params
        }
        return insets
    }

    /**
     * Forwards the released buffer to the target; the buffer must be a `k_2`.
     */
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        com.applovin.exoplayer2.i.c_2.a(this.target as com.applovin.exoplayer2.i.c_2?, buffer as com.applovin.exoplayer2.i.k_2)
    }
}
