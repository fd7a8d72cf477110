/*
 * Works the same way as ActionDispatcher: one class implements many callback interfaces, and each
 * method casts target to the type it needs. mode is read only by invoke, d and onMenuItemClick, so
 * for every other callback it does not matter. The callbacks cover listener events, future and
 * Task continuations, menu and preference clicks, track list building, session commands and buffer
 * release. The secondary constructor stores a PlaybackException with mode 11 so that invoke
 * delivers it as an error event.
 */
package app.callbacks

import E5.A_2
import T1.B_2
import T1.u_2
import T1.z_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.C_2
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.session.B0_2
import androidx.media3.session.G0_2
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.S1_2
import androidx.media3.session.X0_2
import androidx.media3.session.k1_2
import androidx.media3.session.v0_2
import androidx.preference.Preference
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.TracksActivity
import app.commons.dialogs.FilePickerDialog
import dialogs.ExportPathDialog
import dialogs.PlaylistDialog
import helpers.FeatureFlags
import pickers.PathPickerCallback
import config.PrefsKt.getConfig
import trackactions.DeferredActionCallback
import trackactions.ExportPathCallback
import trackactions.PickerDialogCallback
import trackactions.PlaylistDialogCallback

class DispatchingHandler(val target: Any?, val mode: Int) :
    P4.a_2.a_3<Any?>,
    T5.a_2,
    Toolbar.OnMenuItemClickListener,
    Preference.OnPreferenceClickListener,
    Z8.j_2.a_2,
    W1.l_2.a_2<Any>,
    AsyncFunction<Any?, Any?>,
    k1_2.f_2,
    P1_2.e_2<Any?, X0_2>,
    com.applovin.exoplayer2.l.p_2.a_2<Any>,
    com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>,
    i2.e_2.h_2.a_2<i2.e_2.b_2>,
    Z8.c_2.g_2,
    C_2<Any?>,
    OnCompleteListener<Any?>,
    SuccessContinuation<Any?, Any?> {

    /**
     * Keeps only constraints as target, with mode 11, which selects the g branch in invoke.
     */
    constructor(
        listener: b2.b_2.a_2,
        constraints: PlaybackException
    ) : this(constraints, 11)

    /**
     * Modes 5, 6 and 11 each expect a different listener and target type. Any other mode falls
     * through to the static b0 helper, with target cast to its event-time type.
     */
    override fun invoke(listener: Any) {
        when (mode) {
            5 -> (listener as u_2.c_2).l((target as S1_2).h)
            6 -> (listener as u_2.c_2).H(target as B_2?)
            11 -> (listener as b2.b_2).g(target as PlaybackException)
            else -> com.applovin.exoplayer2.a.a_2.b0(
                target as com.applovin.exoplayer2.a.b_2.a_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
        }
    }

    /**
     * Used as an AsyncFunction in a future chain. The previous stage's value is passed with the
     * B0_2 target into the static B0_2.n, and the future that returns is the next stage.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return B0_2.n(target as B0_2, input as androidx.media3.session.m_2<*>?)
    }

    override fun c(controller: P0_2.d_2) {
        (target as k1_2).g.t.w()
    }

    /**
     * Builds one entry for every track in the group with no pixel filtering, unlike the
     * viewport-limited version in ActionDispatcher.b.
     */
    override fun b(frameworkUri: Int, trackGroups: z_2?, formatSupport: IntArray?): ImmutableList<i2.e_2.b_2> {
        val builder = A_2.a_2<i2.e_2.b_2>()
        for (rendererIndex in 0 until trackGroups!!.a) {
            builder.c(i2.e_2.b_2(frameworkUri, trackGroups, rendererIndex, (target as i2.e_2.d_2), formatSupport!![rendererIndex]))
        }
        return builder.h()
    }

    override fun d(session: X0_2, controller: P0_2.d_2, sequenceNumber: Int): Any? {
        // Mode 9 sends target as a MediaItem, wrapped by A_2.v, through session.q. Every other
        // mode casts the session to G0_2 and passes target to F.
        return if (mode != 9) {
            (session as G0_2).F(
                controller,
                target as v0_2.a_2?
            )
        } else {
            session.q(controller, A_2.v(target as MediaItem?))
        }
    }

    override fun a(): List<*> {
        return this.target as List<*>
    }

    /**
     * Returns true whether or not the context is an AppCompatActivity, so the click is always
     * consumed. Only an AppCompatActivity supplies the fragment manager needed for the call with
     * the "preferences" tag.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val target = this.target as Context
        com.zipoapps.premiumhelper.c_2.a()
        val compatActivity = target as? AppCompatActivity
        if (compatActivity != null) {
            val supportFragmentManager = compatActivity.supportFragmentManager
            com.zipoapps.premiumhelper.d_2.a_2.a().o.f(supportFragmentManager, -1, "preferences", null)
            return true
        }
        return true
    }

    /**
     * The task's result and failure are not inspected. The stored Intent is passed to u6.B_2.a
     * whenever the task completes.
     */
    override fun onComplete(task: Task<Any?>) {
        u6.B_2.a(target as Intent?)
    }

    override fun j(newModel: Any?) {
        val model = newModel as s.h_2.b_2?
        val dependentModel = this.target as s.f_2
        // A null model is ignored. Otherwise the model is applied to the dependent model before
        // its state is touched.
        if (model != null) {
            dependentModel.j(model)
            val state = dependentModel.c
            // r is created on first use, so s.j_2.k never receives a null field from this path.
            if (state.r == null) {
                state.r = androidx.lifecycle.B_2()
            }
            s.j_2.k(state.r, null)
        }
    }

    override fun e(args: Bundle?) {
        (target as R5.a_2).a.e(args)
    }

    /**
     * input is ignored. Both folder tasks start here, and whenAllComplete waits for both whether
     * they succeed or fail, so the O4.j_2 continuation on executor result.b always runs and can
     * see each outcome.
     */
    override fun then(input: Any?): Task<Any?> {
        val result = target as y6.a_2
        val includeSelectedFolders = result.c.b()
        val excludeSelectedFolders = result.d.b()
        val mergedTask = Tasks.whenAllComplete(includeSelectedFolders, excludeSelectedFolders)
        val mergeFolders = O4.j_2(result, includeSelectedFolders, excludeSelectedFolders, 3)
        val continuation = mergedTask.continueWithTask(result.b, mergeFolders)
        return continuation
    }

    override fun execute(): Any? {
        val changeCoverView = target as N4.p_2
        changeCoverView.i.a()
        // Runs i.a() only for its side effect. The caller always gets null.
        return null
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val target = this.target
        // Mode 2 handles the customization toolbar and every other mode the tracks toolbar.
        // Returning false for an item lets the menu system keep handling it.
        val handled = when (mode) {
            2 -> {
                val customActivity = target as CustomizationActivity
                // Only the save item is handled. saveChanges runs for it and the method returns
                // true, while any other item returns false without saving.
                val optionSelected = item!!.itemId == R.id.save
                if (optionSelected) {
                    customActivity.saveChanges(true)
                }
                optionSelected
            }
            else -> {
                val tracksActivity = target as TracksActivity
                // Every recognized id opens a dialog or defers an action and returns true. Unknown
                // ids return false.
                val result = when (item!!.itemId) {
                    R.id.filter_songs -> {
                        PlaylistDialog(
                            tracksActivity,
                            64,
                            tracksActivity.playlist,
                            tracksActivity.playlistName,
                            PlaylistDialogCallback(tracksActivity, 0)
                        )
                        true
                    }
                    R.id.remove_duplicates_menu -> {
                        val tracks = tracksActivity.pickerPath
                        FilePickerDialog(
                            tracksActivity,
                            tracks,
                            false,
                            PathPickerCallback(tracksActivity, 2),
                            252
                        )
                        true
                    }
                    R.id.scan_folder -> {
                        FilePickerDialog(
                            tracksActivity,
                            null,
                            false,
                            PickerDialogCallback(tracksActivity, 2),
                            250
                        )
                        true
                    }
                    R.id.bulk_tag_editor -> {
                        // When the feature check passes, the export dialog opens prefilled with
                        // the last saved path, which is empty if none was stored. Otherwise the
                        // action goes through runWhenPermitted with a deferred callback.
                        if (FeatureFlags.isSupported()) {
                            val lastPath =
                                getConfig(tracksActivity).prefs.getString("last_export_path", "")!!
                            ExportPathDialog(
                                tracksActivity,
                                lastPath,
                                true,
                                ExportPathCallback(tracksActivity, 0)
                            )
                        } else {
                            tracksActivity.runWhenPermitted(DeferredActionCallback(tracksActivity, 2))
                        }
                        true
                    }
                    else -> false
                }
                result
            }
        }
        return handled
    }

    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        val queueOutputBuffer = target as com.applovin.exoplayer2.i.d_2
        // The generic buffer must be the k_2 subtype, otherwise the cast throws. It is handed back
        // to the d_2 target.
        queueOutputBuffer.a(buffer as com.applovin.exoplayer2.i.k_2)
    }
}
