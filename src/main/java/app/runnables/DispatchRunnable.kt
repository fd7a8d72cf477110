/*
 * Runs one deferred action chosen by the integer delegate, casting runnable and argument to the
 * types that branch needs. Branches either forward the values to another object, update a view or
 * dialog, or remove positions from a list adapter. Branch 5 also releases a waiting thread through
 * a CountDownLatch. The secondary constructor always yields a branch-3 instance that just runs the
 * stored Runnable.
 */
package app.runnables

import androidx.media3.session.MediaController
import app.runnables.b0_2
import adapters.CheckedListAdapter
import adapters.ClosingListAdapter
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.util.Pair
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.X0_2
import androidx.media3.session.u0_2
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.fragments.TracksFragment
import dialogs.PropertiesDialog
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import library.Album
import screens.FragmentPayload

class DispatchRunnable(val delegate: Int, val runnable: Any?, val argument: Any?) :
    Runnable {
    /**
     * The session goes into runnable and the given Runnable into argument, and branch 3 reads only
     * argument.
     */
    constructor(
        mediaSession: X0_2,
        listener: P0_2.d_2,
        runnable: Runnable
    ) : this(3, mediaSession, runnable)

    override fun run() {
        when (delegate) {
            15 -> (runnable as (Any?) -> Unit).invoke((argument as Album).coverArt)
            14 -> {
                val arr = runnable as ArrayList<Int>
                val trackItemsAdapter = argument as ClosingListAdapter

                // Items are removed from the list first, highest position first so that lower
                // indices stay valid, and then the adapter is notified. Once the list is empty,
                // the owning activity finishes.
                arr.sortDescending()
                arr.forEach {
                    trackItemsAdapter.items.removeAt(it)
                }
                trackItemsAdapter.removePositions(arr)
                if (trackItemsAdapter.items.isEmpty()) {
                    trackItemsAdapter.activity.finish()
                }
            }
            13 -> {
                val itemIds = runnable as ArrayList<Int>
                val trackItemsAdapter = argument as CheckedListAdapter

                itemIds.sortDescending()
                trackItemsAdapter.removePositions(itemIds)
                itemIds.forEach {
                    // Positions already past the end of items are skipped rather than throwing,
                    // unlike branch 14, which removes without a check.
                    if (trackItemsAdapter.items.size > it) {
                        trackItemsAdapter.items.removeAt(it)
                    }
                }
            }
            12 -> (runnable as TrackActivity)
                .getBinding().artworkImage.setImageDrawable(argument as Drawable)
            // Adds the first two floats joined by a comma. An array with fewer than two elements
            // throws ArrayIndexOutOfBoundsException.
            11 -> (runnable as PropertiesDialog)
                .addProperty(R.string.gps_coordinates, 0, "${(argument as FloatArray)[0]}, ${argument[1]}")
            10 -> (argument as androidx.media3.exoplayer.drm.b_2).O(
                (runnable as androidx.media3.exoplayer.drm.b_2.a_2).a,
                runnable.b
            )
            9 -> com.vungle.ads.internal.network.e_2.a(
                runnable as com.vungle.ads.internal.network.e_2,
                argument as kotlin.String
            )
            8 -> com.monetization.ads.exo.drm.f_2.a_2.b(
                runnable as com.monetization.ads.exo.drm.f_2.a_2,
                argument as com.monetization.ads.exo.drm.f_2
            )
            7 -> com.applovin.exoplayer2.m.n_2.a_2.j(
                runnable as com.applovin.exoplayer2.m.n_2.a_2,
                argument as kotlin.String
            )
            6 -> com.applovin.exoplayer2.d.g_2.a_2.b(
                runnable as com.applovin.exoplayer2.d.g_2.a_2,
                argument as com.applovin.exoplayer2.d.g_2
            )
            5 -> {
                val queue = runnable as b6.b_2
                val priority = E4.d_2.HIGHEST
                val transport: E4.f_2<X5.A_2> = queue.g
                // Only H4.v_2 transports are accepted; any other type throws with this message
                // before anything is sent.
                if (transport !is H4.v_2<*>) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                val event = transport.a.e(priority)
                // The latch is counted down only after this call returns, so an exception anywhere
                // in this branch leaves it uncounted for the thread awaiting it.
                H4.x_2.a().d.a(event, 1)
                (argument as CountDownLatch).countDown()
            }
            4 -> {
                val stub = runnable as P1_2
                val binder: IBinder = (argument as androidx.media3.session.j_2).asBinder()
                val controllers: androidx.media3.session.e_2<IBinder> = stub.f
                // When g returns null for the binder, m is not called.
                controllers.g(binder)?.let {
                    controllers.m(it)
                }
            }
            3 -> (argument as Runnable).run()
            2 -> {
                val target = runnable as androidx.media3.session.n0_2
                // b runs only while target.m is false.
                if (!target.m) {
                    (argument as u0_2.a_2).b(target)
                }
            }
            1 -> {
                val future = runnable as androidx.media3.session.r_2<*>
                val controller = argument as MediaController
                // The controller is released only when the future's c field holds an I5.a_2.c_2
                // instance.
                if (future.c is I5.a_2.c_2) {
                    controller.release()
                }
            }
            0 -> {
                // This branch unpacks the pair the same way as ActionRunnable branch 0, but passes
                // it to Z instead of O.
                val pair = argument as Pair<*, *>
                (runnable as b0_2.a_2).`this$0`.h.Z(
                    pair.first as Int,
                    pair.second as androidx.media3.exoplayer.source.i_2.b_2
                )
            }
            else -> (runnable as FragmentPayload)
                .let {
                    // Any delegate not listed above, including negatives, routes the payload to
                    // the fragment's static handler.
                    TracksFragment.handlePayload(argument as TracksFragment, runnable)
                }
        }
    }
}
