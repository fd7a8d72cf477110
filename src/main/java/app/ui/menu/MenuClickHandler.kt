/*
 * Another adapter that joins many callback interfaces in one class, built around an untyped
 * `target`. `kind` picks the branch in `i`, `invoke` and `onImpression`. Most overrides cast
 * `target` and forward to it. The largest method, `onMenuItemClick`, treats `target` as the
 * MainActivity and turns each toolbar item id into a dialog, an activity launch or a picker
 * intent. It returns false for ids it does not know.
 */
package app.ui.menu

import T1.B_2
import T1.u_2

import W1.D_2

import androidx.media3.common.util.Assertions
import app.runnables.P_2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.ColorSpace
import android.os.Looper
import android.os.RemoteException
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.media3.session.G0_2
import androidx.media3.session.LegacyControllerImpl as MediaControllerImplLegacy
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.X0_2
import androidx.media3.session.e0_2
import androidx.media3.session.n0_2
import androidx.media3.session.u0_2
import androidx.preference.Preference

import app.tagedit.ItemEditDialog
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.EqualizerActivity
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.activities.SettingsActivity
import com.vungle.ads.s_2

import config.PrefsKt
import dialogs.FolderPickerDialog
import dialogs.RadioGroupDialog
import extensions.ContextKt
import extensions.DialogUtilsKt
import extensions.RadioItemComparator
import helpers.FeatureFlags
import listeners.EditDialogCallback
import listeners.PermissionCallback
import listeners.PickerCallback
import listeners.TimerChoiceCallback
import models.RadioItem
import premium.PremiumUtils

class MenuClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    D5.d_2<Any?, Any?>, Preference.OnPreferenceClickListener, W1.l_2.a_2<Any?>, n0_2.c_2, u0_2.a_2,
    P1_2.e_2<Any?, X0_2>, com.applovin.exoplayer2.e.a_2.d_2, com.vungle.ads.internal.h_2.b_2, k0.h_2, Toolbar.OnMenuItemClickListener {
    /**
     * Returns the input cast to `TrackEntry?` without change; null passes through, and any other
     * type throws.
     */
    override fun apply_2(o: Any?): Any? {
        val entry = o as TrackEntry?
        return entry
    }

    /**
     * Does nothing unless the controller is connected and the target command set differs from
     * `controller.t`. It then stores the new set and recomputes `u` with `s0`. Only when `u`
     * changes is `q` rebuilt with `N0` and event 13 sent through `controller.h`. `changed` becomes
     * true only when the rebuilt `q` differs from the old one. Only then is the media controller's
     * listener called, `u()` before `z()`.
     */
    override fun b(controller: n0_2) {
        if (controller.isConnected) {
            val current = controller.t
            val sdkLevel = D_2.a_6
            val commands = target as u_2.a_2?
            if (current != commands) {
                controller.t = commands
                val previous = controller.u
                val updated = n0_2.s0(controller.s, commands)
                controller.u = updated
                val changed: Boolean
                if (!updated.equals(previous)) {
                    val oldQueue = controller.q
                    val newQueue = n0_2.N0(controller.p, controller.o, controller.r, controller.u)
                    controller.q = newQueue
                    changed = !newQueue.equals(oldQueue)
                    val event = e0_2(controller)
                    controller.h.f(13, event)
                } else {
                    changed = false
                }
                if (changed) {
                    val mediaController = controller.y0()
                    // The state checked is true only when this runs on the looper of
                    // mediaController.e.
                    Assertions.checkState(Looper.myLooper() == mediaController.e.looper)
                    val listener = mediaController.d
                    listener.u()
                    listener.z()
                }
            }
        }
    }

    /**
     * Works like the other session callback of this shape, but calls `G.h`, allows a null target
     * string, and uses a `P_2` built with that string and 2 as the completion runnable.
     */
    override fun d(session: X0_2, controller: P0_2.d_2, i: Int): Any? {
        val sessionImpl = session as G0_2
        val resolvedController = sessionImpl.z(controller)
        val future = sessionImpl.G.h(sessionImpl.F, resolvedController, target as String?)
        future.addListener(P_2(sessionImpl, controller, target as String?, 2)) { command -> G0_2.C(sessionImpl, command) }
        return future
    }

    /**
     * Sends the controller's `c` and the sequence number to the session. A RemoteException from
     * `d0` goes to the caller.
     */
    @Throws(RemoteException::class)
    override fun f(session: androidx.media3.session.k_2, sequence: Int) {
        val controller = target as n0_2
        session.d0(controller.c, sequence)
    }

    /**
     * Starts work through `Qa.f_2.b` with `A.p_2.E(fragment)` and a `V9.d_2` built from the
     * fragment. It always reports the click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as com.zipoapps.premiumhelper.ui.settings.b_2
        Qa.f_2.b(A.p_2.E(fragment), null, null, V9.d_2(fragment, null), 3)
        return true
    }

    /**
     * `kind` 10 applies the target RGB space's opto-electronic transfer function. Other kinds
     * clamp the value into [e, f] before calling `n.i`. For example, with e = 0 and f = 1, an
     * input of 1.5 becomes 1.0.
     */
    override fun i(value: Double): Double {
        return when (kind) {
            10 -> {
                (target as ColorSpace.Rgb).oetf.applyAsDouble(value)
            }
            else -> {
                val colorSpace = target as k0.n_2
                colorSpace.n.i(value.coerceIn(colorSpace.e, colorSpace.f))
            }
        }
    }

    /**
     * `kind` 2 passes the target to `H`. Any other kind reads a nested field of the legacy
     * controller and passes it to `C`.
     */
    override fun invoke(o: Any?) {
        val listener = o as u_2.c_2
        when (kind) {
            2 -> listener.H(target as B_2?)
            else -> listener.C((target as MediaControllerImplLegacy).n.a.z)
        }
    }

    override fun onImpression(view: View) {
        when (kind) {
            8 -> s_2.d(target as s_2?, view)
            else -> com.vungle.ads.D_2.a(target as com.vungle.ads.D_2?, view)
        }
    }

    /**
     * `handled` stays true for every known item id, so false is returned only for ids no branch
     * matches.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var handled = true
        val state = MainActivity.STATE
        val context = target as MainActivity
        val itemId = item.itemId
        if (itemId == R.id.change_cover_image) {
            // Nothing happens when there is no current fragment or it has no `menuAction`.
            val fragment = context.getCurrentFragment()
            val action = fragment?.menuAction
            if (action != null) {
                action.perform(context)
            }
        } else if (itemId == R.id.change_play_order) {
            context.reloadContent(true)
        } else if (itemId == R.id.set_sleep_timer) {
            val str = context.getString(R.string.minutes)
            val quantityString = context.resources.getQuantityString(R.plurals.minutes_raw, 1, 1)
            // Preset ids are durations in seconds: 300, 600, 1200 and 1800 are labelled in
            // minutes, and 3600 uses the plural label for a quantity of 1.
            val fiveMinutes = RadioItem(300, "5 $str")
            val tenMinutes = RadioItem(600, "10 $str")
            val twentyMinutes = RadioItem(1200, "20 $str")
            val thirtyMinutes = RadioItem(1800, "30 $str")
            val items = pa.m_2.R(fiveMinutes, tenMinutes, twentyMinutes, thirtyMinutes, RadioItem(3600, quantityString, 3600))
            // Offer the last used duration when it is not one of the presets
            if (items.none { it.id == PrefsKt.getConfig(context).prefs.getInt("last_sleep_timer_seconds", 1800) }) {
                val duration = PrefsKt.getConfig(context).prefs.getInt("last_sleep_timer_seconds", 1800) / 60
                val customLabel = context.resources.getQuantityString(R.plurals.minutes, duration, duration)
                val lastTimerSeconds = PrefsKt.getConfig(context).prefs.getInt("last_sleep_timer_seconds", 1800)
                items.add(RadioItem(lastTimerSeconds, customLabel, lastTimerSeconds))
            }
            // The list is sorted before the custom entry is added, so the custom entry is never
            // moved by the sort.
            if (items.size > 1) {
                pa.p_2.g0(items, RadioItemComparator(1))
            }
            val string = context.getString(R.string.custom)
            // The custom entry with id -1 is appended after sorting, so it is always last.
            items.add(RadioItem(-1, string, -1))
            // The dialog preselects the last used duration in seconds, defaulting to 1800, which
            // always matches one of the items.
            val selected = PrefsKt.getConfig(context).prefs.getInt("last_sleep_timer_seconds", 1800)
            val callback = TimerChoiceCallback(context, 0)
            RadioGroupDialog(context, items, selected, callback)
        } else if (itemId == R.id.sort) {
            val callback = EditDialogCallback(context, 0)
            ItemEditDialog(context, null, callback)
        } else if (itemId == R.id.add_folder_start) {
            val callback = PickerCallback(context, 0)
            FolderPickerDialog(context, null, false, callback, 250)
        } else if (itemId == R.id.create_playlist) {
            // When the flag is supported, the user picks an M3U playlist file, and the result
            // comes back under `importRequestCode`. A missing picker activity shows a toast, and
            // any other exception shows an error toast. When the flag is not supported, a
            // permission request is made instead.
            if (FeatureFlags.isSupported()) {
                DialogUtilsKt.hideKeyboard(context)
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.setType("audio/x-mpegurl")
                try {
                    context.startActivityForResult(intent, context.importRequestCode)
                } catch (e: ActivityNotFoundException) {
                    ContextKt.toast(context, R.string.unknown_error_occurred, 1)
                } catch (e: Exception) {
                    ContextKt.showErrorToast(context, e)
                }
            } else {
                context.handlePermission(PermissionCallback(context, 0))
            }
        } else if (itemId == R.id.equalizer) {
            // The keyboard is hidden and `prepareNavigation` runs before the launch; the settings
            // branch keeps the same order.
            DialogUtilsKt.hideKeyboard(context)
            PremiumUtils.prepareNavigation(context)
            val applicationContext = context.applicationContext
            context.startActivity(Intent(applicationContext, EqualizerActivity::class.java))
        } else if (itemId == R.id.settings) {
            DialogUtilsKt.hideKeyboard(context)
            PremiumUtils.prepareNavigation(context)
            val applicationContext = context.applicationContext
            context.startActivity(Intent(applicationContext, SettingsActivity::class.java))
        } else if (itemId == R.id.remove_ads_forever) {
            // The string is passed to the premium offer as a fixed source label.
            PremiumUtils.showPremiumOffer(context, "from_main_menu")
        } else {
            handled = false
        }
        return handled
    }

    /**
     * The conversion is done entirely by the target's `a`.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val converter = target as com.applovin.exoplayer2.e.p_2
        return converter.a(timeUs)
    }
}
