/*
 * Handles six click actions selected by kind, each casting target to a fixed type. They open the
 * primary color picker, close a rating dialog or a screen, choose internal storage in the storage
 * picker, go back from the queue, or run a prompt's second action. Kinds other than 0 to 4 fall to
 * TwoButtonPrompt.
 */
package app.clicks

import android.view.View
import colors.PrimaryColorCallbacks
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.musicplayer.activities.QueueActivity
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.rate.e_2
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import dialogs.LineColorPickerDialog
import dialogs.StoragePickerDialog
import extensions.baseConfig
import extensions.internalStoragePath
import prompts.TwoButtonPrompt

class DialogClickListener(val target: Any, val kind: Int): View.OnClickListener
{
    override fun onClick(view: View?) {
        when(kind)
        {
            0 -> (target as CustomizationActivity).run {
                // The screen finishes instead of opening the picker only when both conditions
                // hold: the package name lacks the checked prefix (compared case-insensitively)
                // and the app has run more than 50 times. Otherwise the new dialog is kept in
                // primaryColorPicker.
                if (!packageName.startsWith("com.simplemobiletools.", true) && baseConfig.appRunCount > 50) {
                  finish()
                } else {
                  primaryColorPicker = LineColorPickerDialog(
                      this,
                      curPrimaryColor,
                      true,
                      toolbar = binding.customizationToolbar,
                      callback = PrimaryColorCallbacks(this, 1)
                  )
                }
            }
            1 -> (target as e_2).run {
                d_2.a_2.a().h.m("negative")
                dismissAllowingStateLoss()
            }
            2 -> (target as RelaunchPremiumActivity).finish()
            3 -> (target as StoragePickerDialog).run {
                dialog?.run {
                    dismiss()
                }
                // This follows the same flow as kind 3 in ActionClickListener, but passes the
                // internal storage path instead of "/".
                callback(activity.internalStoragePath)
            }
            4 -> (target as QueueActivity).onBackPressed()
            else -> {
                (target as TwoButtonPrompt).secondAction()
            }
        }
    }
}
