/*
 * Defers one of many unrelated actions behind a single Runnable: the numeric kind chosen at
 * construction decides, in run(), which types target and argument are cast to and what is done
 * with them. The actions include finishing a scheduled job, cancelling or completing futures,
 * storing a media controller, routing a media button intent, refreshing the file picker list,
 * opening a write-permission dialog, removing tracks from an adapter, filling the playlist chooser
 * and reconnecting the media controller, while ten kinds forward straight to static helpers. An
 * instance keeps no state of its own between runs, so running it again repeats the same action on
 * the same objects.
 */
package app.callbacks

import adapters.TracksAdapter
import androidx.media3.session.MediaController
import app.clicks.BaseActivity
import app.commons.adapters.ClickDispatcher
import app.commons.adapters.FilePickerItemsAdapter
import app.commons.dialogs.FilePickerDialog
import app.commons.dialogs.FilePickerPrimarySortKey
import app.commons.dialogs.FilePickerSecondarySortKey
import app.commons.dialogs.WritePermissionDialog
import com.google.common.util.concurrent.ListenableFuture
import com.simplemobiletools.musicplayer.R
import extensions.alertDialogBuilder
import extensions.hide
import extensions.isAnimationEnabled
import extensions.setupDialog
import extensions.toast
import app.commons.models.FileDirItem
import app.commons.models.RenameFormat
import app.handlers.CreationCallback
import app.handlers.DialogCallback
import app.helpers.MediaControllerConnector
import app.lambdas.ResultDispatcher
import library.Artist
import library.Playlist
import library.Track
import app.runnables.DispatchRunnable
import app.tagedit.ItemEditDialog
import app.tagedit.OptionsDialog
import app.ui.foundation.ItemClickDispatcher
import app.ui.foundation.ViewFinder
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.fragment.app.T_2
import androidx.media3.session.P0_2
import androidx.media3.session.X0_2
import androidx.media3.session.legacy.MediaBrowserCompat
import androidx.media3.session.legacy.z_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.monetization.ads.common.AdImpressionData
import com.simplemobiletools.commons.views.MyCompatRadioButton
import com.simplemobiletools.musicplayer.playback.PlaybackService
import com.yandex.mobile.ads.impl.bh
import com.yandex.mobile.ads.impl.il1
import com.yandex.mobile.ads.impl.k32
import com.yandex.mobile.ads.impl.lu
import com.yandex.mobile.ads.impl.m3_2
import com.yandex.mobile.ads.impl.oe
import com.yandex.mobile.ads.impl.rf
import com.yandex.mobile.ads.impl.rg
import com.yandex.mobile.ads.impl.sj
import com.yandex.mobile.ads.impl.ty0
import com.yandex.mobile.ads.impl.z5_2
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * kind picks the branch in run(); target and argument carry no types of their own and are cast
 * there, so a kind paired with the wrong objects fails with ClassCastException when the task runs,
 * not when it is built.
 */
class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 through 25 each have their own branch; any other value, negative ones included,
        // falls to the else branch at the end.
        when (kind) {
            // Reports the job as done with needsReschedule set to false, so the scheduler does not
            // queue it again.
            0 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            1 -> {
                val future = target as I5.q_2<*>
                val other = argument as ListenableFuture<*>
                // The other future is cancelled only when the target's c field holds an I5.a_2.c_2
                // instance; cancel(false) leaves a computation that is already running
                // uninterrupted.
                if (future.c is I5.a_2.c_2) {
                    other.cancel(false)
                }
            }
            2 -> {
                val transitionInfo = target as androidx.fragment.app.f_2.c_2
                val operation = argument as T_2.b_2
                transitionInfo.a()
                // The message string is built only when verbose logging is enabled for this tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }
            3 -> {
                val holder = target as androidx.media3.session.r_2<MediaController>
                val controller = argument as MediaController?
                holder.k = controller
                // The controller is stored before the check, so holder.k is overwritten even with
                // null, and the listener below is added in every case.
                if (controller != null && holder.l) {
                    holder.l(controller)
                }
                holder.addListener(DispatchRunnable(1, holder, controller), androidx.media3.session.q_2(holder))
            }
            4 -> {
                val future = target as I5.q_2<*>
                val futures = argument as List<*>
                // Same test as kind 1, applied to a list: null entries are skipped and every other
                // entry is cancelled without interrupting it, while an empty list cancels nothing.
                if (future.c is I5.a_2.c_2) {
                    for (i in 0 until futures.size) {
                        if (futures[i] != null) {
                            (futures[i] as ListenableFuture<*>).cancel(false)
                        }
                    }
                }
            }
            5 -> {
                val future = target as ListenableFuture<*>
                val result = argument as androidx.media3.session.legacy.e_2.i_2<MediaBrowserCompat.MediaItem>
                try {
                    // get() blocks until the future completes, and its item, possibly null, is
                    // then handed to result.f.
                    result.f(future.get() as MediaBrowserCompat.MediaItem?)
                } catch (e: Exception) {
                    // Only cancellation, a failure inside the future and interruption become a
                    // logged warning plus a null result; any other exception propagates out of
                    // run().
                    if (e !is CancellationException && e !is ExecutionException && e !is InterruptedException) {
                        throw e
                    }
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Library operation failed", e)
                    result.f(null)
                }
            }
            6 -> {
                val service = target as X0_2
                var controllerInfo = service.i()
                val intent = argument as Intent
                // Without controller info from the service, one is built from the intent: the
                // package name of its component, or a fixed fallback name when the intent names no
                // component, with both numbers set to -1.
                if (controllerInfo == null) {
                    val component = intent.component
                    val packageName = if (component != null) component.packageName
                    else "androidx.media3.session.MediaSessionService"
                    val remoteUserInfo = z_2.e_2(packageName, -1, -1)
                    val extras = Bundle.EMPTY
                    controllerInfo = P0_2.d_2(remoteUserInfo, 1005001300, 7, false, null, extras)
                }
                // A false return from u is only logged; nothing is reported back to whoever posted
                // the intent.
                if (!service.u(controllerInfo, intent)) {
                    androidx.media3.common.util.Log.d("MSessionService", "Ignored unrecognized media button intent.")
                }
            }
            // Kinds 7 to 16 only cast target and argument to their expected types and pass both to
            // a static helper in one of those two classes.
            7 -> com.applovin.exoplayer2.m.n_2.a_2.i(
                target as com.applovin.exoplayer2.m.n_2.a_2,
                argument as com.applovin.exoplayer2.c.e_2
            )
            8 -> com.vungle.ads.internal.util.a_2.b(target as Context, argument as com.vungle.ads.internal.util.a_2)
            9 -> bh.b(target as bh, argument as z5_2)
            10 -> il1.f(target as il1, argument as il1.a_2)
            11 -> k32.a_2.i(target as k32.a_2, argument as lu)
            12 -> oe.a_2.c(target as oe.a_2, argument as Exception)
            13 -> rf.h(target as rf, argument as AdImpressionData)
            14 -> rg.b(target as rg, argument as m3_2)
            15 -> sj.e(target as sj, argument as z5_2)
            16 -> ty0.c(target as ty0, argument as m3_2)
            17 -> {
                val eventDispatcher = target as androidx.media3.exoplayer.drm.b_2.a_2
                // The dispatcher's stored a and b values are passed, in that order, to J on the
                // argument object.
                val windowIndex = eventDispatcher.a
                val mediaPeriodId = eventDispatcher.b
                (argument as androidx.media3.exoplayer.drm.b_2).J(windowIndex, mediaPeriodId)
            }
            18 -> {
                val dialog = target as FilePickerDialog
                val items = argument as ArrayList<FileDirItem>
                val binding = dialog.binding
                binding.filepickerPlaceholder.hide()
                // Without any folder to show, a plain selection finishes the dialog right away
                if (items.none { it.isDirectory } && !dialog.firstUpdate && !dialog.pickFile && !dialog.showFab) {
                    dialog.sendSuccess()
                    return
                }
                val sortedItems = items.sortedWith(j0.O_2.a(FilePickerPrimarySortKey, FilePickerSecondarySortKey))
                val recyclerView = binding.filepickerList
                val itemCallback = ItemClickDispatcher(dialog, 6)
                val activity = dialog.activity
                val adapter = FilePickerItemsAdapter(activity, sortedItems, recyclerView, itemCallback)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val scrollStates = dialog.scrollStates
                // Remember the scroll position of the folder being left and restore the one being entered
                scrollStates[dialog.previousPath.trimEnd('/')] = manager.onSaveInstanceState()
                recyclerView.adapter = adapter
                binding.filepickerBreadcrumbs.setBreadcrumb(dialog.currentPath)
                val context = binding.container.context
                // The layout animation is scheduled only when animations are enabled for this
                // context.
                if (context.isAnimationEnabled()) {
                    recyclerView.scheduleLayoutAnimation()
                }
                // Restoring runs after the new adapter is attached; a folder not visited before
                // has no entry, so the lookup yields null.
                manager.onRestoreInstanceState(scrollStates[dialog.currentPath.trimEnd('/')])
                // Clearing firstUpdate and recording currentPath as previousPath prepare the next
                // call, which will save this folder's position under its trimmed path.
                dialog.firstUpdate = false
                dialog.previousPath = dialog.currentPath
            }
            19 -> {
                val activity = target as BaseActivity
                val path = argument as String
                // Nothing is shown once the activity is destroyed or finishing, so no dialog is
                // opened on a window that is going away; the path travels on to the
                // ResultDispatcher callback.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val mode = WritePermissionDialog.Mode.CreateDocumentSdk30
                    val callback = ResultDispatcher(5, activity, path)
                    WritePermissionDialog(activity, mode, callback)
                }
            }
            20 -> {
                val activity = target as BaseActivity
                // A generic error toast is shown with duration 0, the short length, then a
                // non-null callback receives false and RenameFormat.NONE; with a null callback
                // only the toast appears.
                activity.toast(R.string.unknown_error_occurred, 0)
                val callback = argument as ((Boolean, RenameFormat) -> Unit)?
                callback?.invoke(false, RenameFormat.NONE)
            }
            21 -> {
                val positions = target as ArrayList<Int>
                val adapter = argument as TracksAdapter
                // Each removeAt shifts later items left, so the order positions has after sorting
                // decides which items are removed.
                positions.sortDescending()
                adapter.removeSelectedItems(positions)
                for (position in positions) {
                    adapter.items.removeAt(position)
                }
                // Once no Track entry remains, including when the list is empty, the hosting
                // activity is finished.
                if (adapter.items.none { it is Track }) {
                    adapter.activity.finish()
                }
            }
            22 -> {
                val dialog = target as OptionsDialog
                val playlists = argument as ArrayList<Playlist>
                val activity = dialog.activity
                for (playlist in playlists) {
                    val view = activity.layoutInflater.inflate(R.layout.item_select_playlist, null, false)
                    val layout = view as RelativeLayout
                    // A row layout without the radio button fails at once with the resource name
                    // of the missing id instead of a bare null dereference later.
                    val button = ViewFinder.findChildView(R.id.select_playlist_radio, view) as MyCompatRadioButton?
                    if (button == null) {
                        val message = "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.select_playlist_radio)
                        throw NullPointerException(message)
                    }
                    button.text = playlist.title
                    button.isChecked = false
                    // The button takes the playlist's id as its view id, so the group's checked id
                    // identifies the chosen playlist.
                    button.id = playlist.id
                    button.setOnClickListener(ClickDispatcher(3, dialog, playlist))
                    // Each row is added with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT).
                    dialog.binding.playlistsGroup.addView(layout, RadioGroup.LayoutParams(-1, -2))
                }
                val builder = activity.alertDialogBuilder()
                val root = dialog.binding.root
                val callback = DialogCallback(dialog, 5)
                dialog.activity.setupDialog(root, builder, callback = callback)
                // With no playlists the options dialog is still set up, and an ItemEditDialog with
                // a null item is opened on top of it.
                if (playlists.isEmpty()) {
                    val createCallback = CreationCallback(dialog, 3)
                    ItemEditDialog(activity, null, createCallback)
                }
            }
            23 -> {
                val holder = (target as s.f_2).c
                // c is created on first use so that the c call below never runs on null.
                if (holder.c == null) {
                    holder.c = s.i_2()
                }
                holder.c.c(argument as s.h_2.b_2)
            }
            24 -> {
                val callback = target as (Any?) -> Unit
                val artist = argument as Artist
                // Only the artist's albumArt reaches the callback.
                callback.invoke(artist.albumArt)
            }
            25 -> {
                val connector = target as MediaControllerConnector
                val callback = argument as (() -> Unit)?
                val future = connector.controllerFuture
                // No future yet, or a future whose c field holds an I5.a_2.c_2, means connect(); a
                // finished future whose current controller exists but is disconnected also means
                // connect(); every other case copies currentController(), which may be null, into
                // controller.
                if (future != null && future.c !is I5.a_2.c_2) {
                    if (future.isDone) {
                        val controller = connector.currentController()
                        if (controller != null && !controller.isConnected) {
                            connector.connect()
                        } else {
                            connector.controller = connector.currentController()
                        }
                    } else {
                        connector.controller = connector.currentController()
                    }
                } else {
                    connector.connect()
                }
                // The callback, when given, runs after whichever branch was taken, including right
                // after connect().
                callback?.invoke()
            }
            else -> {
                val callback = target as (Any?) -> Unit
                val service = argument as PlaybackService
                callback.invoke(service.currentState())
            }
        }
    }
}
