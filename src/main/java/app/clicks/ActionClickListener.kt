/*
 * Routes one click to one of ten actions, chosen by the integer kind given at construction. Each
 * branch casts target to the type it expects, so a wrong pairing of kind and target fails with a
 * ClassCastException only when the click happens. The branches open dialogs, launch screens, step
 * playback or nudge the speed bar. Several of them pass follow-up work to callback objects, such
 * as AppIconColorCallback, FolderPickedCallbacks and OptionCallbacks, that carry their own kind
 * codes.
 */
package app.clicks

import android.content.Intent
import android.view.View
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.views.PinTab
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.SettingsActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.activities.WidgetConfigureActivity
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import controls.FolderPickedCallbacks
import controls.OptionCallbacks
import controls.PlaybackCommands
import dialogs.ConfirmationDialog
import app.commons.dialogs.FilePickerDialog
import dialogs.LineColorPickerDialog
import dialogs.StoragePickerDialog
import extensions.baseConfig
import helpers.ActivityLaunchHelper
import options.OptionPickerDialog
import options.ToggleOptionDialog
import config.prefs
import speed.PlaybackSpeedFragment

/**
 * Kind selects the branch in onClick. Any value outside 0 to 8 falls to the else branch, which
 * treats target as a PlaybackSpeedFragment.
 */
class ActionClickListener(val target: Any, val kind: Int): View.OnClickListener
{
    override fun onClick(view: View) {
        when(kind)
        {
            0 -> (target as CustomizationActivity).run {
                // Once the icon color warning has been recorded as shown, the color picker opens
                // directly. Otherwise the confirmation dialog below is shown first and its success
                // callback decides what follows.
                if(baseConfig.prefs.getBoolean("was_app_icon_customization_warning_shown", false)) {
                    LineColorPickerDialog(
                        this,
                        curAppIconColor,
                        false,
                        R.array.md_app_icon_colors,
                        appIconIds(),
                        callback = AppIconColorCallback(this, 0)
                    )
                    // Because run is inline, this return leaves onClick itself, so the warning
                    // dialog below is skipped.
                    return
                }

                val warningCallback = CustomizationActivity.AppIconWarningCallback(this)
                ConfirmationDialog(
                    this,
                    "",
                    R.string.app_icon_color_warning,
                    R.string.ok,
                    0,
                    onSuccess = warningCallback
                )
            }
            1 -> (target as RateBarDialog).run {
                dismissAllowingStateLoss()
            }
            2 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            3 -> (target as StoragePickerDialog).run {
                // A null dialog skips the dismissal, but the callback still runs with the root
                // path "/".
                dialog?.run {
                    dismiss()
                }
                callback("/")
            }
            4 -> (target as PinTab).addNumber("1")
            5 -> (target as SettingsActivity).run {
                val intent = Intent(this, WidgetConfigureActivity::class.java)
                intent.putExtra("is_customizing_colors", true)
                ActivityLaunchHelper.beforeInternalLaunch(this)
                startActivity(intent)
            }
            6 -> (target as TrackActivity).run {
                val parm = binding.progressBar
                // The bar is moved ahead by 10 locally, and then PlaybackCommands(1) is passed to
                // withPlayer. Kind 9 in MultiClickListener does the mirror step with -10 and
                // SeekCommands(0).
                parm.progress += 10
                withPlayer(PlaybackCommands(1))
            }
            7 -> (target as TracksActivity).run {
                FilePickerDialog(this, pickFile = false, callback = FolderPickedCallbacks(this, 2))
            }
            8 -> (target as ToggleOptionDialog).run {
                binding.toggle.isChecked = false
                // The toggle is unchecked before the option picker opens, and the picker's result
                // is routed through OptionCallbacks with code 3.
                OptionPickerDialog(activity, null, OptionCallbacks(this, 3))
            }
            else -> {
                val frag = (target as PlaybackSpeedFragment)

                // Steps the bar forward to the first higher position whose speed differs from the
                // saved playback speed, so a click never stops on a position with the same speed.
                // For example, from progress 4, if positions 5 and 6 map to the saved speed and 7
                // does not, the bar jumps to 7. Nothing changes if speedBar is null or every
                // position up to maxProgress matches.
                frag.speedBar?.let {
                    var progress = it.progress
                    val currentSpeed = frag.requireContext().prefs.playbackSpeed

                    while (progress < frag.maxProgress) {
                        ++progress

                        val speed = frag.speedAt(progress)
                        if(speed != currentSpeed)
                        {
                            frag.speedBar!!.progress = progress
                            return@let
                        }
                    }
                }
            }
        }
    }
}
