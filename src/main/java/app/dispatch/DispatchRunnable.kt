/*
 * Runs one of several unrelated jobs chosen by type1, each branch casting the three untyped slots
 * to the types it needs, so a mismatched argument fails with ClassCastException only when run()
 * executes. The jobs range from emoji set-up and future chaining to MediaController creation and
 * playback. Any type1 other than 0 to 7 takes the failure-reporting branch.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.emoji2.text.EmojiCompatInitializerInternals as EmojiCompatInitializer
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.A0_2
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.MediaController
import androidx.media3.session.N0_2
import androidx.media3.session.P0_2
import androidx.media3.session.o1_2
import androidx.media3.session.r_2
import app.tasks.DispatchRunnable as UiRunnable
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.simplemobiletools.musicplayer.fragments.GenresFragment
import com.yandex.mobile.ads.impl.cp
import com.yandex.mobile.ads.impl.hp0
import com.yandex.mobile.ads.impl.rt0
import com.yandex.mobile.ads.impl.sp0
import library.Genre
import library.Track
import media.MediaUtil
import operations.FailureListener
import operations.Operation
import app.clicks.BaseActivity
import playback.PlaybackHost
import playback.PlaybackTask
import runnables.ValueRunnable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

class DispatchRunnable(
    val obj1: Any?,
    val obj2: Any?,
    val obj3: Any?,
    val type1: Int
) : Runnable {

    override fun run() {

        when (type1) {

            // EmojiCompat initialization
            0 -> {
                // These casts smart-cast the slots for the rest of the branch. Because they sit
                // before the try, a wrong type is thrown out of run() rather than reported through
                // obj2.a.
                obj1 as EmojiCompatInitializer.c_2
                obj2 as androidx.emoji2.text.d_2.i_2
                obj3 as ThreadPoolExecutor

                try {
                    // A null config throws here, so it takes the same failure path as any other
                    // error.
                    val config = androidx.emoji2.text.a_2.a(obj1.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val loader = config.a as androidx.emoji2.text.g_2.b_2
                    synchronized(loader.d) {
                        loader.f = obj3
                    }

                    config.a.a(androidx.emoji2.text.e_2(obj2, obj3))
                } catch (t: Throwable) {
                    obj2.a(t)
                    obj3.shutdown()
                }
            }

            // passes the transformed result of a finished future on
            1 -> {
                obj1 as ListenableFuture<*>
                obj2 as SettableFuture<Nothing?>
                obj3 as AsyncFunction<Any?, Nothing?>

                val sourceResult = try {
                    // Futures.getDone throws IllegalStateException, caught below as a
                    // RuntimeException, if obj1 has not completed, so this branch only succeeds
                    // once obj1 is done.
                    Futures.getDone(obj1)
                } catch (e: CancellationException) {
                    obj2.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    // The ExecutionException is unwrapped so obj2 fails with the source's own
                    // exception; the wrapper itself is used only when it has no cause.
                    obj2.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    obj2.setException(e)
                    return
                } catch (e: Error) {
                    obj2.setException(e)
                    return
                }

                try {
                    // setFuture makes obj2 follow the future returned by obj3, while an exception
                    // thrown inside apply fails obj2 instead.
                    obj2.setFuture(obj3.apply(sourceResult))
                } catch (ex: Throwable) {
                    obj2.setException(ex)
                }
            }

            2 -> {
                obj1 as androidx.fragment.app.f_2
                obj3 as androidx.fragment.app.f_2.a_2
                obj1.a.endViewTransition(obj2 as View)
                obj3.a()
            }

            3 -> {
                obj1 as o1_2
                obj2 as N0_2
                obj3 as P0_2

                val controllers = obj2.g
                // A controller is built only the first time a given obj3 is seen; later runs skip
                // straight to the update of obj3.a.w.
                if (!controllers.containsKey(obj3)) {
                    val service = obj2.a
                    val listener = N0_2.a_2(service, obj3)
                    val extras = Bundle().apply { putBoolean("androidx.media3.session.MediaNotificationManager", true) }
                    val sessionToken = obj3.a.j
                    MediaUtil.prepare()
                    val extrasCopy = Bundle(extras)
                    val looper = Looper.getMainLooper()
                    val controllerFuture = r_2<MediaController>(looper)
                    val bitmapLoader = if (sessionToken.a.m()) CacheBitmapLoader(DataSourceBitmapLoader(service)) else null
                    val controller = MediaController(service, sessionToken, extrasCopy, listener, looper, controllerFuture, bitmapLoader)
                    // postOrRun runs the ValueRunnable at once when already on the main looper,
                    // and posts it there otherwise.
                    Util.postOrRun(Handler(looper), ValueRunnable(3, controllerFuture, controller))
                    // The future is stored before its listener is added, so a repeat run for the
                    // same obj3 skips creation even while the connection is still pending.
                    controllers[obj3] = controllerFuture
                    controllerFuture.addListener(A0_2(obj2, controllerFuture, listener, obj3, 2), obj2.e)
                }

                obj3.a.w = obj1.b_2()
            }

            4 -> {
                // Branches 4 and 5 only forward the three slots to a static helper, and the return
                // simply ends run().
                return rt0.c(obj1 as rt0, obj2 as Context, obj3 as cp)
            }

            5 -> {
                return sp0.a_2.a(obj1 as sp0.a_2, obj2 as sp0, obj3 as hp0)
            }

            6 -> {
                obj1 as PlaybackHost
                obj1.submit(PlaybackTask(0, obj2 as Track, obj3 as ArrayList<Track>))
            }

            7 -> {
                val fragment = obj1 as GenresFragment
                val activity = obj2 as BaseActivity
                val cachedGenres = obj3 as ArrayList<Genre>
                // genres is set on the calling thread before task 17 is queued on the UI thread,
                // so that task sees the cached list.
                fragment.genres = cachedGenres
                activity.runOnUiThread(UiRunnable(17, activity, fragment))
            }

            else -> {
                obj1 as Operation.Step.Callback
                obj2 as FailureListener
                obj3 as Throwable
                val step = obj1.outer
                // The listener receives the callback's enclosing step, not the callback itself,
                // along with the throwable in obj3.
                obj2.onFailure(step, obj3)
            }
        }
    }
}
