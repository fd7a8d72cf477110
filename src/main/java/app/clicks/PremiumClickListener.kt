/*
 * Maps six click kinds to actions on a cast target. These include a background color picker, the
 * rating dialog's positive answer, confirming the folder permission dialog, hiding the sleep timer
 * and a prompt's first action. Kinds beyond 4 go to TwoButtonPrompt.firstAction, the counterpart
 * of the secondAction branch in DialogClickListener.
 */
package app.clicks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.rate.e_2
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import controls.TimerCommands
import dialogs.ColorPickerDialog
import dialogs.FolderPermissionDialog
import extensions.hide
import kotlinx.coroutines.launch
import pickers.BackgroundColorCallbacks
import prompts.TwoButtonPrompt
import rating.RateUsLaunchTask

class PremiumClickListener(val target: Any, val kind: Int): View.OnClickListener
{
    override fun onClick(view: View?) {
        when(kind)
        {
            0 -> {
                (target as CustomizationActivity).run {
                    ColorPickerDialog(this, curBackgroundColor, BackgroundColorCallbacks(this, 1))
                }
            }
            1 -> {
                (target as e_2).run {
                    // This is true only when the fragment's arguments hold "relaunch" under
                    // arg_rate_source. Missing arguments give false.
                    val relaunchPremium = arguments?.getString("arg_rate_source", null) == "relaunch"
                    requireActivity().run {
                        // The task runs in the host activity's lifecycleScope, so it is bound to
                        // the activity rather than to this dialog, which is dismissed a few lines
                        // later.
                        lifecycleScope.launch(block = RateUsLaunchTask(relaunchPremium, this, null))
                    }
                    d_2.a_2.a().run {
                        h.m("positive")
                        j.q("Rate_us_positive")
                    }
                    d = true
                    dismissAllowingStateLoss()
                }
            }
            2 -> (target as StartLikeProActivity).c0()
            3 -> {
                (target as FolderPermissionDialog).run {
                    dialog?.dismiss()
                    callback()
                }
            }
            4 -> {
                (target as MainActivity).run {
                    binding.sleepTimerHolder.hide()
                    withPlayer(TimerCommands(0))
                }
            }
            else -> {
                (target as TwoButtonPrompt).firstAction()
            }
        }
    }
}
