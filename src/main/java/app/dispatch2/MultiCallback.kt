/*
 * Adapts one object to many callback interfaces, holding two untyped values that each callback
 * method casts to the types it expects. Only accept and invoke branch on kind; every other method
 * treats first and second the same way whatever kind is. A caller must therefore build the
 * instance with the kind and value pair that match the interface it will be called through. A
 * wrong pairing fails with ClassCastException when the callback fires, not at construction. The
 * methods share no state beyond the three constructor values.
 */
package app.dispatch2

import androidx.media3.common.MediaItem
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import media.MediaPlayerApi
import media.TrackGroupInfo
import media.TrackOverride
import media.TrackSelectionSettings

import mediautil.ListenerList
import mediautil.MediaUtil
import mediautil.ValueConsumer

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException

import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.SessionResult
import androidx.media3.session.W1_2
import androidx.media3.session.X0_2
import androidx.media3.session.n0_2

import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.ak
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import consent.ConsentFormError
import consent.ConsentFormLoadFailureListener
import consentflow.ConsentManager
import intents.IntentProcessor
import lazyvalues.LazyValue
import lazyvalues.ValueSource
import logging.Logger
import sessionhelpers.SessionResultTransform

/**
 * Callback implementing several listener interfaces; [kind] selects the behaviour
 * where one interface method serves more than one use.
 */
class MultiCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : LazyValue.Handler, n0_2.c_2, ListenerList.Event<Any?>, ValueConsumer<Any?>, P1_2.e_2<Any?, X0_2>,
    com.applovin.exoplayer2.l.p_2.a_2<Any?>, ConsentFormLoadFailureListener, OnCompleteListener<Any?>,
    OnPaidEventListener {

    override fun accept(o: Any?) {
        // The cast runs for every kind, so o must be null or a W1_2 even in the branch that never
        // uses it; kind 3 also needs it non-null because of player!!.
        val player = o as W1_2?
        when (kind) {
            3 -> {
                val sessionImpl = first as P1_2
                var settings = second as TrackSelectionSettings

                // With no overrides the settings pass through unchanged; otherwise they are
                // rebuilt so each override can refer to the group found in sessionImpl.
                if (!settings.overrides.isEmpty()) {
                    // Overrides are cleared first and then re-added one by one, so none of the old
                    // entries survive next to the re-added ones.
                    val builder = settings.buildUpon().clearOverrides()

                    val iterator = settings.overrides.valuesView().unmodifiableIterator()

                    while (iterator.hasNext()) {
                        val trackOverride = iterator.next() as TrackOverride
                        val group = trackOverride.group
                        // Looked up by the override's group id; an id that is not present yields
                        // null.
                        val currentGroup = sessionImpl.h.i()[group.id] as TrackGroupInfo?

                        if (currentGroup != null && trackOverride.group.length == currentGroup.length) {
                            // The override is rebound only when the found group has the same
                            // length, so its track indices stay in range; an override with indices
                            // [0, 2] on a 3-track group keeps those indices on the found 3-track
                            // group.
                            builder.addOverride(TrackOverride(currentGroup, trackOverride.trackIndices))
                        } else {
                            // A missing group or a length mismatch keeps the original override as
                            // it was.
                            builder.addOverride(trackOverride)
                        }
                    }

                    settings = builder.build()
                }

                // Applied whether or not the settings were rebuilt.
                player!!.Y(settings)
            }

            else -> {
                // The value obtained from first's d may be null; the call is skipped then, and
                // also when its o() returns true.
                val session = (first as P1_2).d.get()

                if (session != null && !session.o()) {
                    session.l(second as P0_2.d_2?, false)
                }
            }
        }
    }

    /**
     * Forwards the same source to both handlers, first before second; if the first throws, the
     * second is not reached.
     */
    override fun handle(source: ValueSource) {
        (first as LazyValue.Handler).handle(source)
        (second as LazyValue.Handler).handle(source)
    }

    /**
     * Otherwise the delegate's future is transformed asynchronously by a SessionResultTransform
     * built from the session, the controller and second.
     */
    override fun d(session: X0_2, controllerInfo: P0_2.d_2, sequence: Int): Any? {
        // In this state a completed disconnected result is returned without calling the
        // delegate.
        return if (session.o()) {
            Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_SESSION_DISCONNECTED))
        } else {
            MediaUtil.transformFutureAsync(
                (first as P1_2.e_2<*, X0_2>).d(session, controllerInfo, sequence) as ListenableFuture<*>,
                SessionResultTransform(session, controllerInfo, second as P1_2.d_2?)
            )
        }
    }

    /**
     * The bundle is read from second each time this runs and is passed with first's c value and
     * the sequence; a RemoteException from J0 propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun f(controller: androidx.media3.session.k_2, sequence: Int) {
        val controllerImpl = first as n0_2
        val bundle: Bundle = (second as androidx.media3.common.b_2).c()
        controller.J0(controllerImpl.c, sequence, bundle)
    }

    override fun invoke(o: Any?) {
        // Kind 2 notifies a player listener with the int in second and the item in first; kind 6
        // and every other kind pass first, second and the listener to a method of a_2, differing
        // only in which method receives them.
        when (kind) {
            2 -> (o as MediaPlayerApi.Listener).onItemEvent(second as Int, first as MediaItem)
            6 -> {
                val format = second as ak?
                val listener = o as com.applovin.exoplayer2.a.b_2?
                com.applovin.exoplayer2.a.a_2.g(first as com.applovin.exoplayer2.a.b_2.a_2?, format, listener)
            }
            else -> {
                val parameters = second as ac_2?
                val listener = o as com.applovin.exoplayer2.a.b_2?
                com.applovin.exoplayer2.a.a_2.B(first as com.applovin.exoplayer2.a.b_2.a_2?, parameters, listener)
            }
        }
    }

    /**
     * The task's outcome is not inspected: the intent is processed whether the task succeeded,
     * failed or was cancelled.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as IntentProcessor).process(second as Intent)
    }

    override fun onConsentFormLoadFailure(error: ConsentFormError) {
        // Records the load failure on the status object, then applies and publishes it before
        // clearing the loading flag, so isFormLoading is still true while publishStatus runs.
        val consentStatus = first as ConsentManager.ConsentStatus
        val consentManager = second as ConsentManager
        Logger.tag("x").error(error.message)
        consentStatus.error = ConsentManager.ConsentError(error.message, error)
        consentManager.applyStatus(consentStatus)
        consentManager.publishStatus()
        consentManager.isFormLoading = false
    }

    override fun onPaidEvent(value: AdValue) {
        val adUnitId = first as String
        val adView: BaseAdView = second as AdView
        val premiumHelper = com.zipoapps.premiumhelper.d_2.a_2.a()
        val responseInfo: ResponseInfo? = adView.responseInfo
        // The adapter class name is null when the view has no response info; the event is reported
        // under first's ad unit id either way.
        val currentAdapterClassName = responseInfo?.mediationAdapterClassName
        premiumHelper.j.k(adUnitId, value, currentAdapterClassName)
    }
}
