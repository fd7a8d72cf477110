/*
 * Runs one of several deferred tasks, picked by the integer c, with its operands kept in four
 * untyped fields. Each branch of run casts those fields back to the concrete types it needs, so a
 * constructor call must pass the kind that matches its operands or run fails with a
 * ClassCastException. The public constructors only reorder their arguments into the private one,
 * so the same field plays a different role under each kind. Kinds 0 to 3 act on session,
 * controller and caller objects, kind 4 guards a consumer behind a release check, and the rest
 * forward their fields to static helpers.
 */
package androidx.media3.session

import androidx.media3.common.Player
import com.google.common.util.concurrent.ListenableFuture
import com.yandex.mobile.ads.impl.xx
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.D_2

/**
 * c selects the branch of run; 6 and every value outside 0 to 5 reach the final else branch.
 */
class A0_2 private constructor(
    @JvmField val c: Int,
    @JvmField val f: Any?,
    @JvmField val d: Any?,
    @JvmField val g: Any?,
    @JvmField val e: Any?
) : Runnable {
    /**
     * Stores owner in f, argument in d, target in g and extra in e; the kind is chosen by the
     * caller.
     */
    constructor(
        owner: Any?,
        target: Any?,
        argument: P0_2.d_2?,
        extra: Any?,
        kind: Int
    ) : this(kind, owner, argument, target, extra)

    /**
     * Uses the same field mapping as the typed constructor above, for untyped operands.
     */
    constructor(
        owner: Any?,
        argument: Any?,
        target: Any?,
        extra: Any?,
        kind: Int
    ) : this(kind, owner, argument, target, extra)

    /**
     * Fixes the kind at 6, which run handles in its else branch, and stores the String in e and
     * the callback in g.
     */
    constructor(
        owner: D_2?,
        argument: xx?,
        extra: String?,
        target: Z7.c_2?
    ) : this(6, owner, argument, target, extra)

    override fun run() {
        when (c) {
            0 -> {
                val mediaLibrarySessionImpl = f as B0_2
                val legacyCaller = d as P0_2.d_2
                val permitted = mediaLibrarySessionImpl.n.k(legacyCaller, 50004)
                val result = g as androidx.media3.session.legacy.e_2.i_2<Any?>
                // When n.k refuses the legacy caller, result receives null at once and no future
                // is started.
                if (!permitted) {
                    result.f(null)
                } else {
                    val sessionImpl = mediaLibrarySessionImpl.p
                    val controller = sessionImpl.z(legacyCaller)
                    // The controller found for the legacy caller and the string in e are passed to
                    // G.e together with F.
                    val future = sessionImpl.G.e(sessionImpl.F, controller, e as String)
                    // The listener runnable is not run inline; its executor hands it to G0_2.C
                    // together with the session.
                    future.addListener(androidx.fragment.app.e_2(sessionImpl, future, legacyCaller, 1)) { runnable ->
                        G0_2.C(sessionImpl, runnable)
                    }
                    // The future is mapped by W1.D_2.N with a V5.N_2 function, and the mapped
                    // value reaches result through an N4.e_2 runnable on I5.d_2.INSTANCE.
                    val transformed = W1.D_2.N(future, V5.N_2(mediaLibrarySessionImpl, 5))
                    transformed.addListener(N4.e_2(5, transformed, result), I5.d_2.INSTANCE)
                }
            }

            1 -> {
                val mediaLibrarySessionImpl = f as G0_2
                val resultItem = G0_2.H(g as ListenableFuture<*>) as m_2<*>?
                if (resultItem == null || resultItem.a != 0) {
                    // Reached only when the item from G0_2.H is null or its a is non-zero;
                    // legacyCaller.e must be non-null or the !! throws.
                    val legacyCaller = d as P0_2.d_2
                    val controller = legacyCaller.e!!
                    val subscriptionNotifyRunnable = mediaLibrarySessionImpl.H
                    val id = e as String
                    subscriptionNotifyRunnable.h(id, legacyCaller)
                    mediaLibrarySessionImpl.I.h(controller, id)
                }
            }

            2 -> {
                val future = d as ListenableFuture<*>
                val listener = g as N0_2.a_2
                val controller = e as P0_2
                val mediaSessionLegacyStub = f as N0_2

                try {
                    // A zero timeout means no waiting: an unfinished future throws
                    // TimeoutException and takes the same path as cancellation or failure.
                    val player = future.get(0L, TimeUnit.MILLISECONDS) as MediaController?
                    val mediaController = mediaSessionLegacyStub.a(controller)
                    // Active needs a controller, a non-empty current timeline, and a playback
                    // state other than idle.
                    val active =
                        mediaController != null &&
                            !mediaController.currentTimeline.isEmpty &&
                            mediaController.playbackState != Player.STATE_IDLE
                    // K is set before the listener is attached.
                    listener.K(active)
                    // If the future completed with null, the !! throws NullPointerException, which
                    // none of the catches below handle.
                    player!!.addListener(listener)
                } catch (exception: CancellationException) {
                    // When no player can be obtained, the controller goes to
                    // mediaSessionLegacyStub.a.k and no listener is attached.
                    mediaSessionLegacyStub.a.k(controller)
                } catch (exception: ExecutionException) {
                    mediaSessionLegacyStub.a.k(controller)
                } catch (exception: InterruptedException) {
                    mediaSessionLegacyStub.a.k(controller)
                } catch (exception: TimeoutException) {
                    mediaSessionLegacyStub.a.k(controller)
                }
            }

            3 -> {
                val sessionManager = f as q1_2
                val controller = d as P0_2.d_2
                // The reference is set before e.c() is called, so that call happens with the value
                // already in place.
                val peer = sessionManager.m.r(controller)
                (g as AtomicReference<Any?>).set(peer)
                (e as W1.f_2).c()
            }

            4 -> {
                val consumer = g as W1.g_2<Any?>
                val future = e as ListenableFuture<*>?
                val released = (f as X0_2).o()
                val result = d as I5.q_2<Any?>
                if (released) {
                    result.l(null)
                } else {
                    try {
                        consumer.accept(future)
                        result.l(null)
                    } catch (throwable: Throwable) {
                        result.m(throwable)
                    }
                }
            }

            5 -> {
                val info = g as com.applovin.exoplayer2.h.j_2
                val data = e as com.applovin.exoplayer2.h.m_2
                // Passes f, d, g and e to the static helper c, in that order.
                com.applovin.exoplayer2.h.q_2.a_2.c(
                    f as com.applovin.exoplayer2.h.q_2.a_2,
                    d as com.applovin.exoplayer2.h.q_2,
                    info,
                    data
                )
            }

            else -> {
                val text = e as String
                val callback = g as Z7.c_2
                // Handles kind 6 and any unlisted kind.
                xx.e(f as D_2, d as xx, text, callback)
            }
        }
    }
}
