/*
 * Runs one deferred action chosen by the integer delegate, casting the untyped fields runnable and
 * argument to the types that branch expects. Most branches only forward both values to a method of
 * another object. The track branches touch adapters, activities and views, branch 2 attaches a new
 * object to a session before activating the legacy session, and the last branch removes positions
 * from a list adapter. A delegate paired with the wrong values throws ClassCastException only when
 * run() executes.
 */
package app.runnables

import androidx.media3.common.util.Log
import androidx.media3.extractor.SeekMap
import app.runnables.b0_2
import adapters.SimpleListAdapter
import adapters.TracksAdapter
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Pair
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.session.P0_2
import androidx.media3.session.W1_2
import androidx.media3.session.X0_2
import androidx.media3.session.k1_2
import androidx.media3.session.legacy.MediaSessionCompat
import app.clicks.BaseActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import dialogs.SafDialog
import extensions.SafDialogCallback
import adapters.AdapterAction
import screens.TracksAction
import java.util.ArrayList
import java.util.HashSet

/**
 * delegate picks the branch: each value from 0 to 21 has its own case, and any other value falls
 * to the list-removal branch at the end.
 */
class ActionRunnable(val delegate: Int, val runnable: Any?, val argument: Any?) :
    Runnable {
    override fun run() {
        when (delegate) {
            // Submits a TracksAction built from the selected tracks to the adapter's activity,
            // with an AdapterAction on the same adapter as its callback.
            21 -> {
                val adapter = runnable as TracksAdapter
                val allSelectedTracks = argument as List<*>
                val callback = AdapterAction(adapter, 2)
                adapter.activity.execute(TracksAction(1, allSelectedTracks, callback))
            }
            20 -> (runnable as TrackActivity)
                .getBinding().placeholderImage.setImageDrawable(argument as Drawable)
            19 -> {
                val activity = runnable as BaseActivity
                val path = argument as String
                // The dialog is created only while the activity is neither destroyed nor
                // finishing, so nothing is attached to a window that is going away.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    SafDialog(activity, SafDialog.Mode.Default, SafDialogCallback(activity, path, 0))
                }
            }
            18 -> (runnable as androidx.media3.exoplayer.source.m_2)
                .s(argument as SeekMap)
            // Branches 17 down to 4 only cast both fields and pass them to a static method of a
            // library class, so each argument must be exactly the type cast here.
            17 -> {
                com.yandex.mobile.ads.impl.zc1.c(
                    runnable as com.yandex.mobile.ads.impl.zc1,
                    argument as com.yandex.mobile.ads.impl.gi1
                )
            }
            16 -> {
                com.yandex.mobile.ads.impl.yc1.b(
                    runnable as com.yandex.mobile.ads.impl.yc1,
                    argument as com.monetization.ads.common.AdImpressionData
                )
            }
            15 -> {
                com.yandex.mobile.ads.impl.wc1.b(
                    runnable as com.yandex.mobile.ads.impl.wc1,
                    argument as com.monetization.ads.common.AdImpressionData
                )
            }
            14 -> {

                com.yandex.mobile.ads.impl.vf0.e(
                    runnable as HashSet<*>,
                    argument as com.yandex.mobile.ads.impl.mh0
                )
            }
            13 -> com.yandex.mobile.ads.impl.vc1.b(
                runnable as com.yandex.mobile.ads.impl.vc1,
                argument as com.yandex.mobile.ads.impl.wc_2
            )
            12 -> com.yandex.mobile.ads.impl.u3_2.b(
                runnable as com.yandex.mobile.ads.impl.u3_2,
                argument as com.yandex.mobile.ads.impl.y3_2
            )
            11 -> com.yandex.mobile.ads.impl.rg.d(
                runnable as com.yandex.mobile.ads.impl.rg,
                argument as com.yandex.mobile.ads.impl.cx1
            )
            10 -> com.yandex.mobile.ads.impl.oe.a_2.e(
                runnable as com.yandex.mobile.ads.impl.oe.a_2,
                argument as kotlin.String
            )
            9 -> com.yandex.mobile.ads.impl.k32.a_2.j(
                runnable as com.yandex.mobile.ads.impl.k32.a_2,
                argument as kotlin.Exception
            )
            8 -> com.yandex.mobile.ads.impl.il1.k(
                runnable as com.yandex.mobile.ads.impl.il1,
                argument as com.yandex.mobile.ads.impl.il1.a_2
            )
            7 -> com.yandex.mobile.ads.impl.hr.b(
                runnable as com.yandex.mobile.ads.impl.hr,
                argument as kotlin.String
            )
            6 -> com.yandex.mobile.ads.impl.et0.c(
                runnable as com.yandex.mobile.ads.impl.et0,
                argument as kotlin.Throwable
            )
            5 -> com.vungle.ads.internal.b_2.a.e(
                runnable as com.vungle.ads.internal.b_2,
                argument as com.vungle.ads.VungleError
            )
            4 -> {
                com.applovin.exoplayer2.b.g_2.a_2.e(
                    runnable as com.applovin.exoplayer2.b.g_2.a_2,
                    argument as com.applovin.exoplayer2.c.e_2)
            }
            // Calls a on the runnable's field b with the track config; nothing else is read.
            3 -> (runnable as androidx.media3.exoplayer.audio.b_2.a_2)
                .b.a(argument as AudioSink.AudioTrackConfig)
            2 -> (runnable as X0_2).let {
                val stub: k1_2 = runnable.h
                val media1SessionCompat = argument as W1_2

                // The new object is stored in t before a listener is built from the runnable and
                // that object, registered through p and kept in v, so all of these are set before
                // the remote call below.
                runnable.t = media1SessionCompat
                val playerListener = X0_2.d_2(runnable, media1SessionCompat)
                media1SessionCompat.p(playerListener)
                runnable.v = playerListener
                // A RemoteException from this call is only logged, so the legacy session is still
                // activated and the fields below are still set.
                try {
                    stub.i.s(
                        0,
                        media1SessionCompat,
                    )
                } catch (e: RemoteException) {
                    Log.e("MediaSessionImpl",
                        "Exception in using media1 API", e)
                }
                val legacySession: MediaSessionCompat = stub.k
                // Marking the legacy session active also notifies its registered callbacks.
                legacySession.isActive = true

                runnable.s = media1SessionCompat.t0()
                runnable.k(media1SessionCompat.K())
            }
            1 ->
                (runnable as X0_2).let {
                    // t runs only when o() returns false; otherwise the argument is ignored.
                    if (!it.o()) {
                        it.t(argument as P0_2.d_2)
                    }
                }
            0 -> {
                // The pair must hold a boxed Int first and an i_2.b_2 second; both are passed to O
                // on h of the enclosing instance.
                val pair = argument as Pair<*, *>
                (runnable as b0_2.a_2)
                    .`this$0`
                    .h
                    .O(pair.first as Int, pair.second as androidx.media3.exoplayer.source.i_2.b_2)

            }
            else -> {
                val itemIds = runnable as ArrayList<Int>
                val trackItemsAdapter = argument as SimpleListAdapter

                // Positions are removed from the highest down so that each removeAt leaves the
                // lower indices valid. For [1, 3], removing 3 and then 1 takes the intended items,
                // while ascending order would first shift the old item 3 to index 2.
                itemIds.sortDescending()
                // The adapter is told of the removals before items shrinks. A position past the
                // end of items throws IndexOutOfBoundsException, and a repeated position removes
                // two different items.
                trackItemsAdapter.removePositions(itemIds)
                itemIds.forEach {
                    trackItemsAdapter.items.removeAt(it)
                }
            }
        }
    }
}
