/*
 * Runs one captured call chosen by kind, casting owner, argument and payload to the types that
 * branch expects. Kind 0 runs a task into a settable future, and kinds 1 and 2 act on a session
 * stub and its callback. Kinds 3 to 5 pass their three values unchanged to static helpers. Kind 6
 * fills a TracksActivity list, and any other kind applies folders to a fragment. A value paired
 * with the wrong kind throws ClassCastException inside run.
 */
package tasks

import adapters.ListItemsAdapter
import adapters.TracksAdapter
import ads.LoadContext
import android.view.KeyEvent
import androidx.media3.session.P0_2
import androidx.media3.session.X0_2
import androidx.media3.session.b1_2
import androidx.recyclerview.widget.RecyclerView
import callbacks.FoldersCallback
import callbacks.ListItemsCallback
import callbacks.TracksCallback
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.fragments.FoldersFragment
import com.vungle.ads.internal.load.`d_2$a`
import extensions.ContextExtensions
import futures.BaseFuture
import futures.SettableTaskFuture

class DispatchTask(
    val owner: Any?,
    val argument: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // kind selects which captured call this task performs
        when (kind) {
            0 -> {
                val future = owner as SettableTaskFuture
                val task = argument as Runnable?
                val executor = payload
                // Any Throwable from the task or from complete, including the NullPointerException
                // of a null task, fails the future instead of escaping run.
                try {
                    // Cancellation is checked once before running: a cancelled future neither runs
                    // the task nor completes, and a cancel during the task is not rechecked here.
                    if (future.state !is BaseFuture.Cancelled) {
                        task!!.run()
                        future.complete(executor)
                    }
                } catch (error: Throwable) {
                    future.fail(error)
                }
            }
            1 -> {
                val sessionStub = owner as X0_2
                (argument as Runnable).run()
                sessionStub.g.f.d(payload as P0_2.d_2?)
            }
            2 -> {
                val callback = owner as X0_2.b_2
                val stub = callback.`this$0`
                val controller = argument as P0_2.d_2?
                if (stub.n(controller)) {
                    stub.a(payload as KeyEvent?, false)
                } else {
                    val controllerInfo = controller!!.a!!
                    val currentControllerInfo = stub.h!!
                    currentControllerInfo.H(1, b1_2(currentControllerInfo, 0), controllerInfo, true)
                }
                // Reached after either branch unless one of them threw.
                callback.a = null
            }
            3 -> {
                com.applovin.exoplayer2.b.g_2.a_2.d(
                    owner as com.applovin.exoplayer2.b.g_2.a_2?,
                    argument as com.applovin.exoplayer2.v_2?,
                    payload as com.applovin.exoplayer2.c.h_2?
                )
            }
            4 -> {
                com.vungle.ads.internal.downloader.b_2.a(
                    owner as com.vungle.ads.internal.downloader.b_2?,
                    argument as com.vungle.ads.internal.downloader.c_2?,
                    payload as com.vungle.ads.internal.downloader.a_2?
                )
            }
            5 -> {
                `d_2$a`.a(
                    owner as com.vungle.ads.internal.load.d_2?,
                    argument as Throwable?,
                    payload as LoadContext?
                )
            }
            6 -> {
                val activity = owner as TracksActivity
                val listItems = argument as ArrayList<*>
                val tracks = payload as ArrayList<*>
                // List type 3 shows listItems through a ListItemsAdapter; every other type shows
                // tracks through a TracksAdapter, so each run uses only one of the two lists.
                if (activity.listType == 3) {
                    val adapter: RecyclerView.Adapter<*>? = activity.getBinding().tracksList.adapter
                    // The first run builds and attaches the adapter and may animate it; later runs
                    // reuse it with submitItems, so the layout animation plays only on creation.
                    if (adapter == null) {
                        val myRecyclerView: MyRecyclerView = activity.getBinding().tracksList
                        val listItemsCallback = ListItemsCallback(activity, 0)
                        val listItemsAdapter = ListItemsAdapter(activity, listItems, myRecyclerView, listItemsCallback)
                        activity.getBinding().tracksList.adapter = listItemsAdapter
                        if (ContextExtensions.areSystemAnimationsEnabled(activity)) {
                            activity.getBinding().tracksList.scheduleLayoutAnimation()
                        }
                    } else {
                        (adapter as ListItemsAdapter).submitItems(listItems)
                    }
                } else {
                    val adapter2: RecyclerView.Adapter<*>? = activity.getBinding().tracksList.adapter
                    if (adapter2 == null) {
                        val myRecyclerView2: MyRecyclerView = activity.getBinding().tracksList
                        val listType = activity.listType
                        val listLabel = activity.listLabel
                        val playlist = activity.playlist
                        val tracksCallback = TracksCallback(activity, 1)
                        // listType, listLabel and playlist are read once when the adapter is
                        // built; later submitItems calls pass only the new tracks.
                        val tracksAdapter = TracksAdapter(activity, myRecyclerView2, listType, listLabel, playlist, tracks, tracksCallback)
                        activity.getBinding().tracksList.adapter = tracksAdapter
                        if (ContextExtensions.areSystemAnimationsEnabled(activity)) {
                            activity.getBinding().tracksList.scheduleLayoutAnimation()
                        }
                    } else {
                        (adapter2 as TracksAdapter).submitItems(tracks)
                    }
                }
            }
            else -> {
                // Nullable casts let null values pass through to applyFolders unchanged.
                val foldersCallback = owner as FoldersCallback?
                val fragment = argument as FoldersFragment?
                val folders = payload as ArrayList<*>?
                FoldersFragment.applyFolders(foldersCallback, fragment, folders)
            }
        }
    }
}
