/*
 * Runs one of several single-argument jobs chosen by type2, casting obj1 to whatever that branch
 * needs. The emoji branch checks the loader's callback h under its lock, fetches the font, and
 * builds a typeface and metadata inside nested trace sections. It then reports the result or the
 * failure to h and calls loader.b(). Other branches release, refresh, recreate an activity,
 * complete a timed-out request or notify listeners; any type2 above 11 reaches the listener
 * branch.
 */
package app.dispatch

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.appcompat.widget.d0_2
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerInternals as DefaultDrmSessionManager
import graphics.FontFiles
import graphics.TypefaceFactory
import host.HostController
import messaging.IntentServiceConnection
import offers.OfferType
import recreation.CleanupTask
import recreation.RecreateHelper
import recreation.TokenTask
import state.StateTracker

class TaskRunnable(
    val obj1: Any?,
    val type2: Int
) : Runnable {

    override fun run() {

        when (type2) {

            // EmojiCompat
            0 -> {
                obj1 as androidx.emoji2.text.g_2.b_2
                val loader = obj1
                synchronized(loader.d) {
                    // With no callback set, the branch returns before fetching anything, and
                    // loader.b() is not called.
                    if (loader.h == null) return
                }

                try {
                    // loader.d() is a method returning the font info, distinct from the field d
                    // used as the lock.
                    val fontInfo = loader.d()
                    val ret = fontInfo.resultCode

                    if (ret == 2) {
                        // only takes and releases the lock
                        synchronized(loader.d) {
                        }
                    }

                    // Any non-zero code, 2 included, throws into the catch below, so h.a receives
                    // an exception whose message ends in the code, e.g. "(2)".
                    if (ret != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($ret)")
                    }

                    // The two trace sections nest and each is closed by its own finally, so both
                    // end even when mapping the file fails.
                    val emojiMetadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFontInfo(loader.a, arrayOf(fontInfo), 0)

                        val localFontFileBuffer = FontFiles.mmap(loader.a, fontInfo.uri)

                        if (localFontFileBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.h_2(typeface, MetadataReader.read(localFontFileBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    synchronized(loader.d) {
                        loader.h?.b(emojiMetadata)
                    }

                    loader.b()
                } catch (t: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(t)
                    }
                    loader.b()
                }
            }

            1 -> { obj1 as d0_2; obj1.a() }

            2 -> com.vungle.ads.i_2.a.f(obj1 as com.vungle.ads.i_2)

            3 -> com.vungle.ads.s_2.b.a(obj1 as com.vungle.ads.s_2)

            4 -> com.vungle.ads.internal.b_2.a.b(obj1 as com.vungle.ads.internal.b_2)

            5 -> com.vungle.ads.internal.presenter.e_2.g(obj1 as com.vungle.ads.internal.presenter.e_2)

            6 -> HostController.refresh(obj1 as HostController)

            7 -> {
                obj1 as DefaultDrmSessionManager.c_2
                // e makes this a one-shot: the session release, the removal from the outer
                // instance's n and the flag update happen only on the first run.
                if (!obj1.e) {
                    val drmSession = obj1.d
                    drmSession?.b(obj1.c)
                    obj1.`this$0`.n.remove(obj1)
                    obj1.e = true
                }
            }

            8 -> {
                obj1 as androidx.media3.exoplayer.source.m_2
                // Once R is set, the source is no longer passed to the list held in u.
                if (!obj1.R) {
                    val mediaSourceList = obj1.u
                    mediaSourceList.b(obj1)
                }
            }

            // recreates the activity; on API 26/27 it is relaunched through reflection when possible
            9 -> {
                val activity = obj1 as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        val isOreo = sdk == 26 || sdk == 27
                        val relaunchMethod = RecreateHelper.relaunchActivityMethod
                        run relaunch@{
                            // The manual path needs a stop method on every version and, on 26 or
                            // 27, the relaunch method too. For example, on API 25 with both stop
                            // methods null it goes straight to recreate().
                            if ((!isOreo || relaunchMethod != null) &&
                                (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)
                            ) {
                                val token: Any
                                val mainThread: Any
                                val application: Application
                                val callbacks: RecreateHelper.LifecycleCallbacks
                                try {
                                    // A null token or main thread, or any error here, leaves the
                                    // labelled block for a plain recreate(). The callbacks are
                                    // registered only after both values are read.
                                    token = RecreateHelper.tokenField.get(activity) ?: return@relaunch
                                    mainThread = RecreateHelper.mainThreadField.get(activity) ?: return@relaunch
                                    application = activity.application
                                    callbacks = RecreateHelper.LifecycleCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (t: Throwable) {
                                    return@relaunch
                                }
                                val handler = RecreateHelper.mainHandler
                                try {
                                    // TokenTask is posted before the relaunch and CleanupTask in
                                    // the finally, so on the main handler they run in that order
                                    // even when the relaunch throws.
                                    handler.post(TokenTask(callbacks, token))
                                    try {
                                        if (isOreo) {
                                            relaunchMethod!!.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(CleanupTask(application, callbacks))
                                    }
                                    // Returning skips the trailing recreate(). If posting or
                                    // relaunching throws, the catch lets control reach it instead.
                                    return
                                } catch (t: Throwable) {
                                    // falls back to recreate() below
                                }
                            }
                        }
                        activity.recreate()
                    }
                }
            }

            10 -> {
                val callback = obj1 as Function2<Boolean, OfferType, Unit>?
                callback?.invoke(false, OfferType.NONE)
            }

            // Timeout
            11 -> {
                val task = obj1 as IntentServiceConnection.IntentRequest

                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.action + " Releasing WakeLock.")
                // trySetResult leaves an already completed result untouched, so this timeout does
                // not conflict with a normal completion.
                task.result.trySetResult(null)
            }

            else -> {
                obj1 as StateTracker
                // listeners must be non-null here. Each listener receives true only when the
                // library is read.
                for (function1 in obj1.listeners!!) {
                    // state is read on each iteration, so a listener that changes it alters what
                    // later listeners receive.
                    function1.invoke(obj1.state == StateTracker.STATE_READY)
                }
            }
        }
    }
}
