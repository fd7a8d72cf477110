/*
 * Runs one of eighteen actions chosen by kind, each casting target and argument to the types that
 * action needs. Kinds 0 to 16 have their own branch, and any other value falls through to the view
 * slide-in animation. The runnable holds no state beyond its constructor values. A kind that does
 * not match the types of target and argument throws ClassCastException when run() executes, not
 * when the object is built. Some branches guard against a changed state: kind 11 checks that the
 * activity is still alive, kind 13 handles a missing track, and kind 14 tolerates a missing
 * adapter.
 */
package app.dispatch2

import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedDispatcher
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import callbacks.ConfirmActionCallback

import com.google.common.util.concurrent.ListenableFuture
import com.simplemobiletools.musicplayer.R
import mediautil.NetworkTypeMonitor

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.session.SessionResult

import com.simplemobiletools.commons.views.MyTextView
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.vungle.ads.VungleError

import activity.BackHandlingActivity

import dialogs.ConfirmDialog

import extensions.ContextKt
import extensions.ViewUtils

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import musicbase.BaseMusicActivity

import adapters.AdapterAction
import adapters.BaseMusicAdapter
import adapters.TracksAdapter

import library.Track

import app.clicks.BaseActivity
import events.EventSubscriber
import events.PublishedEvent
import functions.ResultCallback
import musicactions.TracksDialogCallback
import musicdialogs.TracksDialog
import work.WorkRunner
import workfutures.BaseFuture

/**
 * Runnable that performs one of several actions; [kind] selects the action and
 * [target] and [argument] carry the values it works on.
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // The subscriber is the entry's key; the entry's value is not used.
            0 -> ((target as Map.Entry<*, *>).key as EventSubscriber).onEvent(argument as PublishedEvent?)
            // The network type is read from the monitor when the runnable runs, not when it was
            // created.
            1 -> (argument as NetworkTypeMonitor.Listener).onNetworkTypeChanged((target as NetworkTypeMonitor).getNetworkType())
            2 -> {
                val dispatchQueue = target as androidx.lifecycle.f_2
                val runnable = argument as Runnable
                // check throws IllegalStateException with this message when offer returns false,
                // so a() runs only after a successful enqueue.
                check(dispatchQueue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                dispatchQueue.a()
            }
            3 -> {
                val future: Future<*> = target as ListenableFuture<*>
                val result = argument as androidx.media3.session.legacy.e_2.i_2<Any?>
                try {
                    // get() blocks until the future completes.
                    val sessionResult = future.get() as SessionResult?
                    Assertions.checkNotNull(sessionResult, "SessionResult must not be null")
                    // Only the extras of the session result are passed on.
                    result.f(sessionResult!!.extras)
                } catch (e: Exception) {
                    // Only cancellation, execution and interruption failures turn into result.e();
                    // anything else, including the NullPointerException from a null SessionResult,
                    // is rethrown.
                    if (e !is CancellationException && e !is ExecutionException && e !is InterruptedException) {
                        throw e
                    }
                    Log.w("MLSLegacyStub", "Custom action failed", e)
                    result.e()
                }
            }
            4 -> {
                val eventDispatcher = target as androidx.media3.exoplayer.audio.b_2.a_2
                eventDispatcher.b.d(argument as AudioSink.AudioTrackConfig?)
            }
            // Kinds 5 to 9 only forward target and argument to a method of the target's class, and
            // argument may be null in each.
            5 -> com.applovin.exoplayer2.b.g_2.a_2.a(target as com.applovin.exoplayer2.b.g_2.a_2, argument as String?)
            6 -> com.applovin.exoplayer2.d.g_2.a_2.f(target as com.applovin.exoplayer2.d.g_2.a_2, argument as com.applovin.exoplayer2.d.g_2?)
            7 -> com.applovin.exoplayer2.m.n_2.a_2.f(target as com.applovin.exoplayer2.m.n_2.a_2, argument as com.applovin.exoplayer2.m.o_2?)
            8 -> com.vungle.ads.g_2.a(target as com.vungle.ads.g_2, argument as VungleError?)
            9 -> com.vungle.ads.internal.ui.e_2.b(target as com.vungle.ads.internal.ui.e_2, argument as WebView?)
            10 -> (target as BackHandlingActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            11 -> {
                val activity = target as BaseActivity
                val path = argument as String
                // The dialog opens only while the activity is neither destroyed nor finishing.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Confirming hands the same activity and path to a ConfirmActionCallback of
                    // kind 3.
                    ConfirmDialog(activity, R.string.confirm_storage_access_android_text, R.string.ok, R.string.cancel, ConfirmActionCallback(3, activity, path))
                }
            }
            12 -> (target as ResultCallback).invoke(argument as ArrayList<*>)
            13 -> {
                TrackActivity.Companion
                val activity = argument as TrackActivity
                val track = target as Track?
                if (track != null) {
                    // Plays a one-item list starting at index 0.
                    BaseMusicActivity.playTracks(activity, listOf(track), 0, 6)
                } else {
                    ContextKt.toast(activity, R.string.unknown_error_occurred, 0)
                    activity.finish()
                }
            }
            14 -> {
                TracksActivity.Companion
                val activity = target as TracksActivity
                val newTracks = argument as ArrayList<*>
                val adapter: TracksAdapter? = activity.getTracksAdapter()
                // A missing adapter skips the submission, but both placeholders are still updated.
                if (adapter != null) {
                    BaseMusicAdapter.submitItems(adapter, newTracks, null, false, 6)
                }
                val placeholder: MyTextView = activity.getBinding().tracksPlaceholder
                // Each placeholder is visible only when the new list is empty.
                ViewUtils.setVisibleIf(placeholder, newTracks.isEmpty())
                val secondPlaceholder: MyTextView = activity.getBinding().tracksPlaceholder2
                ViewUtils.setVisibleIf(secondPlaceholder, newTracks.isEmpty())
            }
            15 -> {
                val adapter = target as BaseMusicAdapter
                val allSelectedTracks = argument as List<*>
                val action = AdapterAction(adapter, 0)
                val activity = adapter.activity
                // The dialog receives the selected tracks together with an AdapterAction of kind 0
                // on this adapter.
                TracksDialog(activity, TracksDialogCallback(allSelectedTracks, activity, action))
            }
            16 -> {
                val workRunner = target as WorkRunner
                val future: Future<*> = argument as ListenableFuture<*>
                // The given future is cancelled, with interruption, only if the runner's result
                // already holds a cancellation; otherwise it is left running.
                if (workRunner.resultFuture.value is BaseFuture.Cancellation) {
                    future.cancel(true)
                }
            }
            else -> {
                val viewGroup = argument as ViewGroup
                target as ViewGroup
                // The target starts shifted down by the argument's full height, for example 300 px
                // for a 300 px tall group, then slides back to 0 after a 200 ms delay over 250 ms.
                target.translationY = viewGroup.height.toFloat()
                target.visibility = View.VISIBLE
                // Clearing the listener drops any listener left on the view's animator by an
                // earlier animation.
                target.animate()
                    .translationY(0f)
                    .setStartDelay(200L)
                    .setDuration(250L)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(null)
                    .start()
            }
        }
    }
}
