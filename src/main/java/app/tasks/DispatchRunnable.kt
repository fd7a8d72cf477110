/*
 * Packs a small task into a Runnable: `type` picks a branch of run(), and `target` and `payload`
 * are cast to the types that branch expects, so a mismatched pairing fails at the cast. Types 0 to
 * 18 each have their own branch, and any other value takes the playback-service branch. The
 * branches cover future hand-off for constraint work, player info updates, media-library results,
 * DRM session setup, permission dialogs, playlist import feedback, adapter item removal and queue
 * restoration. No state is kept between runs, since each branch works only on the two captured
 * objects.
 */
package app.tasks

import adapters.ItemsAdapter
import androidx.fragment.app.T_2
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerInternals as DefaultDrmSessionManager
import androidx.media3.session.P0_2
import androidx.media3.session.R1_2
import androidx.media3.session.legacy.e_2
import androidx.work.impl.workers.ConstraintTrackingWorkerInternals as ConstraintTrackingWorker
import app.clicks.BaseActivity
import callbacks.DispatchCallback
import com.applovin.exoplayer2.b.g_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.fragments.GenresFragment
import com.simplemobiletools.musicplayer.fragments.PlaylistsFragment
import com.simplemobiletools.musicplayer.playback.PlaybackService
import com.vungle.ads.VungleError
import com.vungle.ads.i_2
import com.vungle.ads.s_2
import components.OptionalValueProvider
import data.QueueStorage
import dialogs.PermissionDialog
import extensions.ContextKt
import extensions.PathKt
import extensions.StorageKt
import extensions.ViewUtils
import handlers.TextHandler
import helpers.ImportResult
import helpers.ReadyCallback
import library.Genre
import androidx.media3.common.MediaItem
import playback.CombinedTimeline
import playback.PlaybackLoop
import playback.PlayerCore
import providers.ValueProvider
import sessions.ItemsCallback
import state.StateTracker
import threads.Background
import ui.LibraryTask
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/** Runs one of several small tasks, selected by [type], on the captured [target] and [payload]. */
class DispatchRunnable(
    val type: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Uses type 5 and swaps the roles: the callback becomes `target` and the future becomes
     * `payload`, which is the layout branch 5 reads.
     */
    constructor(future: SettableFuture<*>, result: e_2.i_2<*>) : this(5, result, future)

    override fun run() {
        when (type) {
            0 -> {
                val worker = target as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val innerFuture = payload as ListenableFuture<androidx.work.l_2.a_2>
                // Holding worker.d makes the test of worker.e and the hand-off to worker.f one
                // step for any other code that locks the same object.
                synchronized(worker.d) {
                    if (worker.e) {
                        val tag = TAG
                        // When worker.e is set, worker.f gets the value built by a_2.b_2() and
                        // innerFuture is not used.
                        worker.f.i(androidx.work.l_2.a_2.b_2())
                    } else {
                        worker.f.k(innerFuture)
                    }
                    Unit
                }
            }

            1 -> {
                val resultFuture = target as TextHandler
                TextHandler.deliver(resultFuture, payload as String?)
            }

            2 -> provideValue()

            3 -> {
                val player = target as PlayerCore
                val update = payload as PlaybackLoop.InfoUpdate
                // Takes away the acknowledged operations, and the update is applied only when none
                // remain. For example, 3 pending minus 2 acks leaves 1, so this update changes
                // nothing but the counters.
                player.pendingOperationAcks -= update.operationAcks
                val subsequent = player.pendingOperationAcks

                // The discontinuity is recorded even when the update is not applied, so it carries
                // over until the pending count reaches zero.
                if (update.hasPositionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }

                if (subsequent == 0) {
                    val timeline = update.playbackInfo.timeline
                    // When a non-empty timeline becomes empty, the masking index goes to -1 and
                    // the masking position goes to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0
                    }

                    if (!timeline.isEmpty()) {
                        val periods = (timeline as CombinedTimeline).timelines
                        val flags = Arrays.asList(*periods)
                        // The combined timeline must have one child per source holder, and
                        // checkState throws IllegalStateException otherwise.
                        Assertions.checkState(flags.size == player.sourceHolders.size)
                        for (j in flags.indices) {
                            player.sourceHolders[j].timeline = flags[j]
                        }
                    }

                    var positionDiscontinuity = false
                    // With a pending discontinuity and a changed period or position, discontinuityPositionUs is the
                    // requested position, offset by the period's windowOffsetUs unless the
                    // timeline is empty or periodId.b() is true. Example: offset 2000000 plus
                    // requested 500000 gives 2500000.
                    val discontinuityPositionUs = if (player.hasPendingDiscontinuity) {
                        val changed = update.playbackInfo.periodId != player.playbackInfo.periodId ||
                            update.playbackInfo.requestedPositionUs != player.playbackInfo.positionUs
                        positionDiscontinuity = changed
                        if (changed) {
                            if (timeline.isEmpty() || update.playbackInfo.periodId.b()) {
                                update.playbackInfo.requestedPositionUs
                            } else {
                                val idx = update.playbackInfo.periodId
                                val posMs = update.playbackInfo.requestedPositionUs
                                // The returned value is ignored; player.period is read right
                                // after, so this call must fill it for period idx.a first.
                                timeline.getPeriod(idx.a, player.period)
                                player.period.windowOffsetUs + posMs
                            }
                        } else {
                            C.TIME_UNSET
                        }
                    } else {
                        C.TIME_UNSET
                    }

                    // The flag is cleared before the update is handed on, so the next batch starts
                    // with no stale discontinuity.
                    player.hasPendingDiscontinuity = false
                    player.updatePlaybackInfo(update.playbackInfo, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false)
                }
            }

            4 -> {
                val registry = target as T_2
                val callback = payload as T_2.a_2
                // The callback is removed from both collections, so it is no longer held in
                // either.
                registry.b.remove(callback)
                registry.c.remove(callback)
            }

            5 -> {
                val future = payload as ListenableFuture<*>
                @Suppress("UNCHECKED_CAST")
                val callback = target as e_2.i_2<Any?>
                try {
                    // get() blocks until the future finishes. A null list is passed on as null,
                    // and a non-null one is converted by R1_2.g first.
                    val result: List<*>? = future.get() as List<*>?
                    callback.f(if (result != null) R1_2.g(result) else null)
                } catch (e: CancellationException) {
                    // Each of the three caught failures is logged and answered with null, so the
                    // callback still gets exactly one call.
                    Log.w("MLSLegacyStub", "Library operation failed", e)
                    callback.f(null)
                } catch (e: ExecutionException) {
                    Log.w("MLSLegacyStub", "Library operation failed", e)
                    callback.f(null)
                } catch (e: InterruptedException) {
                    Log.w("MLSLegacyStub", "Library operation failed", e)
                    callback.f(null)
                }
            }

            6 -> {
                val sink = target as androidx.media3.exoplayer.audio.b_2.a_2
                sink.b.b(payload as String?)
            }

            // Types 7 to 9 only forward the pair to static helpers on nested types.
            7 -> g_2.a_2.i(target as g_2.a_2, payload as com.applovin.exoplayer2.c.e_2?)
            8 -> i_2.a.b(target as i_2, payload as VungleError?)
            9 -> s_2.b.c(target as s_2, payload as VungleError?)

            10 -> {
                val listener = target as DefaultDrmSessionManager.c_2
                val ownerSession = listener.`this$0`
                val format = payload as Format?

                if (ownerSession.p != 0) {
                    // Nothing is done when ownerSession.p is zero or when listener.e is already
                    // set.
                    if (listener.e) return
                    val looper = ownerSession.t
                    // The looper must be non-null here, because `!!` throws NullPointerException
                    // otherwise.
                    looper!!
                    listener.d = ownerSession.e(looper, listener.c, format, false)
                    // The session result is stored on the listener before the listener is added to
                    // ownerSession.n.
                    ownerSession.n.add(listener)
                }
            }

            11 -> {
                val wrapper = target as androidx.media3.exoplayer.drm.b_2.a_2
                val policyDrm = payload as androidx.media3.exoplayer.drm.b_2
                val msg = wrapper.b
                // This local shadows the `target` property; D receives wrapper.a first and
                // wrapper.b second.
                val target = wrapper.a
                policyDrm.D(target, msg)
            }

            12 -> {
                val listener = target as BaseActivity
                val path = payload as String
                // No dialog is built for an activity that is finishing or destroyed.
                if (!listener.isDestroyed && !listener.isFinishing) {
                    val level = StorageKt.getParentLevel(listener, path)
                    PermissionDialog(
                        listener,
                        PermissionDialog.Mode.PathMode(PathKt.getParentPath(listener, level, path)),
                        DispatchCallback(2, listener, path)
                    )
                }
            }

            13 -> {
                val activity = target as MainActivity
                val result = payload as ImportResult

                // Any result other than full or partial success shows the failure message.
                val message = when (result) {
                    ImportResult.IMPORT_OK -> R.string.importing_playlists_ok
                    ImportResult.IMPORT_PARTIAL -> R.string.importing_playlists_partial
                    else -> R.string.importing_playlists_fail
                }
                ContextKt.toast(activity, message, 0)

                // Without a pager adapter the toast is still shown, but no list is refreshed.
                val adapter = activity.getViewPagerAdapter() ?: return
                val childFragments = adapter.fragments

                var fragment: PlaylistsFragment? = null
                for (child in childFragments) {
                    if (child is PlaylistsFragment) {
                        fragment = child
                        break
                    }
                }
                // Only the first PlaylistsFragment found is refreshed, and nothing is refreshed
                // when there is none.
                fragment?.setupFragment(activity)
            }

            14 -> {
                val activity = target as TracksActivity
                val list = payload as ArrayList<*>
                val isEmpty = list.isEmpty()
                val textView = activity.getBinding().tracksPlaceholder
                // Both placeholders are shown only for an empty list and hidden otherwise.
                ViewUtils.setVisibleIf(textView, isEmpty)
                val altText = activity.getBinding().tracksPlaceholder2
                ViewUtils.setVisibleIf(altText, isEmpty)
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val indices = target as ArrayList<Int>
                val adapter = payload as ItemsAdapter
                // Sorting largest first keeps the positions still to be removed valid. For [1, 3],
                // removing 3 and then 1 works, but removing 1 first would shift the old index 3 to
                // 2. The caller's list is sorted in place and is also what the adapter receives.
                indices.sortDescending()
                adapter.removeSelectedItems(indices)
                for (pos in indices) {
                    // Positions at or past the end of the list are skipped.
                    if (adapter.items.size > pos) {
                        adapter.items.removeAt(pos)
                    }
                }
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                val genre = payload as Genre
                // The callback receives the genre's albumArt.
                callback.invoke(genre.albumArt)
            }

            17 -> GenresFragment.refreshGenres(target as BaseActivity, payload as GenresFragment)

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val source = payload as TaskCompletionSource<Any?>
                val store = FirebaseMessaging.n
                val messaging = target as FirebaseMessaging
                try {
                    // Any exception from messaging.a() fails the task, so waiters are still
                    // completed.
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            else -> {
                val service = target as PlaybackService
                val resultHolder = kotlin.jvm.internal.z_2()

                val provider = service.getMediaItemProvider()
                @Suppress("UNCHECKED_CAST")
                val result = payload as SettableFuture<P0_2.f_2>
                // Both the ready path and the background path answer through this one callback.
                val wrappedCallback = ItemsCallback(resultHolder, result, service, 1)

                // Once the library is read the queue is built at once from stored items; otherwise
                // loading runs on a background thread and answers through the same callback.
                if (provider.state == StateTracker.STATE_READY) {
                    val context = provider.context

                    val mediaIds = ArrayList<MediaItem?>()
                    // Queue rows are matched to provider.nodes by the track id as a string, and
                    // rows with no matching item are dropped.
                    for (item in QueueStorage.getQueueDao(context).getAll()) {
                        val metadata = provider.nodes[item.trackId.toString()]?.item
                        if (metadata != null) {
                            mediaIds.add(metadata)
                        }
                    }

                    var fallbackMetadata: MediaItem? = null
                    var posMs = 0L

                    val session = QueueStorage.getQueueDao(context).getCurrent()
                    // With no current entry, the start item stays null and the position stays 0.
                    if (session != null) {
                        provider.nodes[session.trackId.toString()]?.item?.let { mapEntry ->
                            val cmd = mapEntry.mediaMetadata.buildUpon()
                            val metadata = cmd.build()
                            // lastPosition is scaled by 1000, so 42 becomes 42000.
                            posMs = session.lastPosition * 1000L
                            val builder = mapEntry.buildUpon()
                            builder.setMediaMetadata(metadata)
                            fallbackMetadata = builder.build()
                        }
                    }

                    // When the start item is null or not in the list, indexOf gives -1, and max
                    // turns that into 0 so playback starts at the first item.
                    val index = Math.max(mediaIds.indexOf(fallbackMetadata), 0)
                    wrappedCallback.invoke(
                        P0_2.f_2(mediaIds, index, posMs)
                    )
                    // The return skips the background load, which runs only while the library is
                    // not ready.
                    return
                }

                val readyCallback = ReadyCallback(wrappedCallback, 1)
                val loader = provider.loader
                Background.execute(LibraryTask(1, loader, readyCallback))
            }
        }
    }

    private fun provideValue() {
        val source = target as OptionalValueProvider
        val produced = payload as ValueProvider<*>?
        if (source.delegate !== OptionalValueProvider.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // The handler is taken and cleared and the delegate is set under one lock, and the handler
        // is then called outside the lock.
        val consumer = synchronized(source) {
            val handler = source.handler
            source.handler = null
            source.delegate = produced
            handler
        }
        consumer.handle(produced)
    }
}
