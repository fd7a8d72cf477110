/*
 * Runs one action against the target, chosen by the kind integer, casting the target to the type
 * that kind needs. The caller must pair kind and target; a mismatch throws ClassCastException only
 * when run. Kinds 0 to 17 each have their own branch, and every other value, negative ones
 * included, falls to the final branch, which needs a z7.b_2 target. Most branches make a single
 * call, while a few keep conditions or an order of steps described below.
 */
package app.clicks

import android.media.MediaCodec
import android.view.View
import androidx.appcompat.widget.d0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.G_2
import androidx.media3.session.LegacyControllerImpl as MediaControllerImplLegacy
import androidx.media3.session.o1_2
import com.airbnb.lottie.C_2
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.musicplayer.R
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import extensions.ViewUtils

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as CustomizationActivity
                // The current colours are shown first, then the holder visibility is set from the
                // same activity state.
                activity.showCurrentColors()
                // onTablet is true only on a tablet layout whose activity has
                // showApplyToAllOnTablet false. For example, on such a tablet the holder stays
                // hidden whatever theme is selected, while on a phone it depends only on the
                // stored shared theme and the auto and system theme checks.
                val onTablet = activity.resources.getBoolean(R.bool.isTablet) && !activity.showApplyToAllOnTablet

                // The "apply to all" holder is only shown when no theme is locked in and the layout allows it
                ViewUtils.setVisibleIf(
                    activity.binding.applyToAllHolder,
                    activity.storedSharedTheme == null && activity.curSelectedThemeId != CustomizationActivity.THEME_AUTO && activity.curSelectedThemeId != CustomizationActivity.THEME_SYSTEM && !onTablet
                )
            }

            1 -> {
                val activity = target as PHSplashActivity

                activity.d0()
            }

            2 -> {
                val host = target as Z8.w_2
                host.requestLayout()
            }

            3 -> {
                val host = target as d0_2
                host.c(false)
            }

            4 -> {
                val host = target as Fragment
                host.startPostponedEnterTransition()
            }

            5 -> {
                val owner = target as G_2
                val registry = owner.h
                // Dispatches the delayed pause, then the stop once nothing is started any more
                if (owner.d == 0) {
                    owner.e = true
                    registry.f(androidx.lifecycle.l_2.a_2.ON_PAUSE)
                }
                // This check runs after the pause check, so a pause flagged in this same run lets
                // the stop go out right away, provided c is also zero.
                if (owner.c == 0 && owner.e) {
                    registry.f(androidx.lifecycle.l_2.a_2.ON_STOP)
                    owner.f = true
                }
            }

            6 -> {
                val localController = target as MediaControllerImplLegacy
                // y0 is called only when this chain returns null; any other result leaves the
                // controller untouched.
                if (localController.h.a.e.c() == null) {
                    localController.y0()
                }
            }

            7 -> {
                val session = target as o1_2
                // The field is read while holding the lock on session.c, but a() is called after
                // the lock is released, and nothing is called when the field is null.
                synchronized(session.c) { session.j }?.a()
            }

            8 -> {
                val receiver = target as b2.c_2
                val playerCommands = receiver.a0()
                receiver.f0(
                    playerCommands,
                    1028, A.h_2(playerCommands, 21)
                )
                receiver.h.d()
            }

            9 -> {
                val instance = target as C_2
                instance.callback?.invalidateDrawable(instance)
            }

            10 -> {
                val codec = target as MediaCodec

                codec.start()
            }

            11 -> {
                val videoDecoderOutputBufferRenderer = target as com.applovin.exoplayer2.ui.f_2
                videoDecoderOutputBufferRenderer.b()
            }

            12 -> {
                val view = target as View
                view.requestFocus()
                // The follow-up runnable is posted rather than run directly, so it runs on a later
                // turn of the view's message queue, after focus was requested.
                view.post(com.google.android.material.internal.n_2(view))
            }

            13 -> {
                val executorService = target as com.vungle.ads.internal.executor.g_2
                com.vungle.ads.e_2.b(executorService)
            }

            14 -> {
                val advertisement = target as com.vungle.ads.internal.b_2
                com.vungle.ads.internal.b_2.a.d(advertisement)
            }

            15 -> {
                val signalManager = target as com.vungle.ads.internal.j_2
                com.vungle.ads.internal.j_2.d(signalManager)
            }

            16 -> {
                val launcher = target as com.vungle.ads.internal.presenter.e_2
                com.vungle.ads.internal.presenter.e_2.d(launcher)
            }

            17 -> {
                val source = target as androidx.media3.exoplayer.source.m_2
                source.o()
            }

            else -> {
                val task = target as z7.b_2

                // g() runs outside the try, so an exception from it escapes run() and none of the
                // later calls happen.
                task.g()

                try {
                    task.f()
                    task.d()
                    task.c()
                    task.b()
                    task.h()
                    task.e()
                } catch (exception: Exception) {
                    // An Exception from any of the six calls skips the rest of them and reports 4.
                    task.k(4)
                }

                // This runs in both outcomes, so a failed run reports 4 and then 3, while a clean
                // run reports only 3.
                task.k(3)
            }
        }
    }
}
