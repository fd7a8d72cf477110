/*
 * Runs one of several deferred tasks chosen by the integer c, with operands kept in four untyped
 * fields that each branch casts back to concrete types. Kind 0 is meant to run once per artwork
 * future, and the run that completes the batch builds the legacy queue. Kind 1 handles a
 * controller's connection request: it asks the session to accept it, registers the caller, builds
 * the connection result and sends it back, and its finally block calls k(0) on the legacy caller
 * whenever that did not succeed. Kind 2 hands media items to an adapter while the session is live,
 * and the other kinds forward their fields to static helpers.
 */
package androidx.media3.session

import android.graphics.Bitmap
import android.media.session.MediaSession
import android.os.Bundle
import android.os.RemoteException
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.session.legacy.MediaSessionCompat
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.yandex.mobile.ads.impl.fl0
import com.yandex.mobile.ads.impl.hp0
import com.yandex.mobile.ads.impl.sp0
import com.yandex.mobile.ads.impl.xx
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.D_2

class n1_2 private constructor(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?
) : Runnable {
    /**
     * Fixes the kind at 2 and stores items in f and the controller in g, the fields that branch 2
     * reads.
     */
    constructor(
        owner: X0_2?,
        holder: P1_2.c_2?,
        controller: P0_2.d_2?,
        items: List<*>?
    ) : this(2, owner, holder, items, controller)

    /**
     * Stores owner, holder, items and extras in d, e, f and g, in that order.
     */
    constructor(
        owner: Any?,
        holder: Any?,
        items: Any?,
        extras: Any?,
        kind: Int
    ) : this(kind, owner, holder, items, extras)

    override fun run() {
        when (c) {
            0 -> {
                val callback = d as k1_2.d_2
                // The counter is shared by every runnable in one batch; each run adds one, and
                // only the run that brings it to exactly mediaItems.size builds the queue, so with
                // three items that is the third run.
                val startedCount = e as AtomicInteger
                val mediaItems = f as List<*>
                // The queue is built once every artwork future has finished
                if (startedCount.incrementAndGet() == mediaItems.size) {
                    val queue = mutableListOf<MediaSessionCompat.QueueItem>()
                    val futures = g as List<*>
                    for (i in futures.indices) {
                        // futures is indexed in step with mediaItems, so a longer futures list
                        // would overrun mediaItems; a null entry means the item gets no bitmap.
                        val future = futures[i] as ListenableFuture<*>?
                        var bitmap: Bitmap? = null
                        if (future != null) {
                            try {
                                // getDone throws IllegalStateException if the future has not
                                // finished; a cancelled or failed future only leaves bitmap null,
                                // and the item is still queued.
                                bitmap = Futures.getDone(future) as Bitmap?
                            } catch (exception: CancellationException) {
                                Log.d("MediaSessionLegacyStub", "Failed to get bitmap", exception)
                            } catch (exception: ExecutionException) {
                                Log.d("MediaSessionLegacyStub", "Failed to get bitmap", exception)
                            }
                        }
                        val convertToMediaDescriptionCompat =
                            LegacyConversions.convertToMediaDescriptionCompat(mediaItems[i] as MediaItem, bitmap)
                        queue.add(
                            MediaSessionCompat.QueueItem(
                                convertToMediaDescriptionCompat,
                                if (i == -1) -1L else i.toLong()
                            )
                        )
                    }
                    k1_2.F(callback.`this$0`.k, queue)
                }
            }

            1 -> {
                val caller = e as P0_2.d_2
                val mediaSessionImpl = f as X0_2
                val legacyCaller = g as j_2
                val mediaSessionLegacyStub = d as P1_2
                val injector = mediaSessionLegacyStub.f
                var success = false

                try {
                    // The caller is removed from g before any check, so it is gone even when the
                    // request is later refused.
                    mediaSessionLegacyStub.g.remove(caller)
                    // If o() returns true the connection is skipped, and the finally block calls
                    // k(0).
                    if (!mediaSessionImpl.o()) {
                        val mediaCaller = caller.e as P1_2.a_2?
                        Assertions.checkStateNotNull(mediaCaller)

                        val callerBinder = mediaCaller!!.a.asBinder()
                        var acceptedResult = mediaSessionImpl.r(caller)

                        // A refused result ends the request unless caller.d is set; in that case
                        // it goes on with a replacement built from a2_2.b and T1.u_2.a_2.b.
                        if (!acceptedResult.a && !caller.d) {
                            return
                        }

                        if (!acceptedResult.a) {
                            acceptedResult = P0_2.b_2(a2_2.b, T1.u_2.a_2.b, null, null)
                        }

                        // A repeated request is only logged, and injector.a is still called again
                        // for the same caller.
                        if (injector.i(caller)) {
                            Log.w(
                                "MediaSessionStub",
                                "Controller $caller has sent connection request multiple times"
                            )
                        }
                        // Registers the caller's binder with the player commands b and session
                        // commands c from the accepted result.
                        injector.a(
                            callerBinder,
                            caller,
                            acceptedResult.b,
                            acceptedResult.c
                        )
                        val controllerInfo = injector.h(caller)
                        // If injector has no info for the caller even after adding it, the request
                        // is dropped and finally calls k(0).
                        if (controllerInfo == null) {
                            Log.w(
                                "MediaSessionStub",
                                "Ignoring connection request from unknown controller info"
                            )
                            return
                        }

                        val playerWrapper = mediaSessionImpl.t

                        val connectionState = mediaSessionLegacyStub.B1(
                            playerWrapper.t0()
                        )
                        val sessionToken = mediaSessionImpl.h.k.sessionToken.token

                        // Every field left null in the accepted result falls back to a session
                        // value: g to u, d to B, e to C and f to D.
                        var sessionActivity = acceptedResult.g
                        if (sessionActivity == null) {
                            sessionActivity = mediaSessionImpl.u
                        }

                        var mediaButtonReceiver = acceptedResult.d
                        if (mediaButtonReceiver == null) {
                            mediaButtonReceiver = mediaSessionImpl.B
                        }

                        var customLayout = acceptedResult.e
                        if (customLayout == null) {
                            customLayout = mediaSessionImpl.C
                        }

                        val immutableCommandTimeline = mediaSessionImpl.r
                        val playerCommands = acceptedResult.b
                        val sessionCommands = acceptedResult.c
                        val customCommands = playerWrapper.K()
                        val sessionExtras = mediaSessionImpl.j.a.getExtras()

                        var tokenExtras = acceptedResult.f
                        if (tokenExtras == null) {
                            tokenExtras = mediaSessionImpl.D
                        }

                        val libraryResult = immutableCommandTimeline as ImmutableList<CommandButton>
                        val result = g_2(
                            1005001300,
                            4,
                            mediaSessionLegacyStub,
                            sessionActivity,
                            mediaButtonReceiver,
                            customLayout,
                            libraryResult,
                            playerCommands,
                            sessionCommands,
                            customCommands,
                            sessionExtras,
                            tokenExtras,
                            connectionState,
                            sessionToken
                        )
                        // o() is checked a second time here; if it now returns true, no reply is
                        // sent and finally calls k(0).
                        if (!mediaSessionImpl.o()) {
                            try {
                                val id = controllerInfo.b()
                                val versionExtras: Bundle
                                // A u0_2 caller gets a new Bundle holding only the binder from
                                // result.a_2() under the key g_2.B, while any other caller gets
                                // result.b(caller.c).
                                if (legacyCaller is u0_2) {
                                    versionExtras = Bundle()
                                    versionExtras.putBinder(
                                        g_2.B,
                                        result.a_2()
                                    )
                                } else {
                                    versionExtras = result.b(caller.c)
                                }
                                // A RemoteException from w leaves success false, so finally still
                                // calls k(0).
                                legacyCaller.w(id, versionExtras)
                                success = true
                            } catch (exception: RemoteException) {
                            }

                            if (success) {
                                // e.d is skipped only when A is true and X0_2.p(caller) also
                                // holds.
                                if (!mediaSessionImpl.A || !X0_2.p(caller)) {
                                    mediaSessionImpl.e.d(
                                        mediaSessionImpl.k,
                                        caller
                                    )
                                }
                            }

                            if (success) {
                                return
                            }
                        }
                    }
                } finally {
                    // Every path that did not connect reports the disconnect
                    if (!success) {
                        // A RemoteException here is swallowed, so the finally block does not throw
                        // on this path.
                        try {
                            legacyCaller.k(0)
                        } catch (exception: RemoteException) {
                            // no-op.
                        }
                    }
                }
            }

            2 -> {
                val sessionImpl = d as X0_2

                // Once o() returns true, the items are never handed to the adapter.
                if (!sessionImpl.o()) {
                    val playerWrapper = sessionImpl.t
                    val controller = g as P0_2.d_2
                    val mediaItems = f as List<MediaItem>
                    val adapter = e as P1_2.c_2
                    adapter.j(playerWrapper, controller, mediaItems)
                }
            }

            3 -> {
                val info = f as com.applovin.exoplayer2.h.j_2
                val data = g as com.applovin.exoplayer2.h.m_2
                // Passes d, e, f and g to the static helper b, in that order.
                com.applovin.exoplayer2.h.q_2.a_2.b(
                    d as com.applovin.exoplayer2.h.q_2.a_2,
                    e as com.applovin.exoplayer2.h.q_2,
                    info,
                    data
                )
            }

            4 -> {
                val info = f as fl0
                val data = g as hp0
                // Forwards the four fields, in order, to the static sp0.a_2.b.
                sp0.a_2.b(d as sp0.a_2, e as sp0, info, data)
            }

            else -> {
                val text = f as String
                val imageView = g as ImageView
                // Handles kind 5 and any unlisted kind.
                xx.f(d as D_2, e as xx, text, imageView)
            }
        }
    }
}
