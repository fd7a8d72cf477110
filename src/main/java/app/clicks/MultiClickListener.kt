/*
 * Handles eleven click actions chosen by kind, casting target to the type each branch needs, so a
 * mismatched pair fails with a ClassCastException when clicked. Branches cover theme sharing,
 * search menu behavior, the storage permission flow, premium settings work, a 10-unit seek back
 * and stepping the speed bar down. Several branches hand follow-up work to callback objects built
 * with their own kind codes.
 */
package app.clicks

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.b_2
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.views.MySearchMenu
import com.simplemobiletools.commons.views.PinTab
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.EqualizerActivity
import com.simplemobiletools.musicplayer.activities.SettingsActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.zipoapps.premiumhelper.d_2
import controls.SeekCommands
import dialogs.ConfirmationDialog
import dialogs.CreateNewFolderDialog
import app.commons.dialogs.FilePickerDialog
import dialogs.FolderPermissionDialog
import dialogs.SharedThemeUnavailableDialog
import dialogs.StoragePickerDialog
import extensions.baseConfig
import extensions.hideKeyboard
import extensions.isSharedThemeAvailable
import folders.FolderCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.PermissionCallbacks
import config.prefs
import premium.SettingsPremiumTask
import speed.PlaybackSpeedFragment

class MultiClickListener(val target: Any, val kind: Int): View.OnClickListener
{
    override fun onClick(view: View) {
        when(kind)
        {
            0 -> {
                val activity = (target as CustomizationActivity)

                // Sharing first asks for confirmation and then runs SharedThemeAction kind 0.
                // Without a shared theme, an explanation dialog opens instead.
                if(activity.isSharedThemeAvailable()) {
                    ConfirmationDialog(
                        activity,
                        "",
                        R.string.share_colors_confirmation,
                        R.string.ok,
                        0,
                        onSuccess = SharedThemeAction(activity, 0)
                    )
                    return
                }

                SharedThemeUnavailableDialog(activity)
            }
            1 -> (target as b_2).run {
                val editText = i
                if (editText != null) {
                    editText.text?.clear()
                    q()
                }
            }
            2 -> com.vungle.ads.s_2.c(target as com.vungle.ads.s_2, view)
            3 -> (target as FilePickerDialog).run {
                CreateNewFolderDialog(activity, currentPath, FolderCallbacks(this, 5))
            }
            4 -> {
                val picker = target as StoragePickerDialog
                val callback = PermissionCallbacks(picker, 12)
                picker.activity.run {
                    hideKeyboard()
                    // A non-empty stored tree URI skips the dialog and calls the callback with
                    // true at once. Otherwise the callback is stored in
                    // BaseActivity.folderPermissionCallback before the dialog opens, and
                    // ActionRunner kind 0 is what launches the system tree picker.
                    if (baseConfig.treeUri.isNotEmpty()) {
                        callback(true)
                    } else {
                        BaseActivity.folderPermissionCallback = callback
                        FolderPermissionDialog(this, FolderPermissionDialog.Mode.OpenDocumentTree, ActionRunner<Unit>(this, 0))
                    }
                }
            }
            5 -> (target as MySearchMenu).run {
                // An open search is closed first. Otherwise, an arrow-icon menu with a back
                // listener runs that listener and stops. In every other case the search field gets
                // focus and the soft keyboard is requested.
                if(isSearchOpen) {
                    closeSearch()
                } else {
                    if(useArrowIcon) {
                        val listener = onNavigateBackClickListener
                        if (listener != null) {
                            listener.invoke()
                            return
                        }
                    }

                    binding.topToolbarSearch.requestFocus()
                    // The keyboard is requested only when the context is an Activity; focus is
                    // still requested either way. "input_method" is Context.INPUT_METHOD_SERVICE,
                    // and flag 1 is SHOW_IMPLICIT.
                    val activity = context as? Activity
                    if (activity != null) {
                        val searchField = binding.topToolbarSearch
                        searchField.requestFocus()
                        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                        inputMethodManager.showSoftInput(searchField, 1)
                    }
                }
            }
            6 -> PinTab.handlePinButton(target as PinTab)
            7 -> (target as EqualizerActivity).onBackPressed()
            8 -> {
                val activity = (target as SettingsActivity)

                val premiumHelper = d_2.a_2.a()
                // The task starts in a new scope on the main dispatcher, not in the activity's
                // lifecycleScope as in PremiumClickListener.
                CoroutineScope(Dispatchers.Main).launch(block = SettingsPremiumTask(premiumHelper, activity, null))
            }
            9 -> {
                val activity = (target as TrackActivity)
                val parm = activity.binding.progressBar
                // This mirrors kind 6 in ActionClickListener: the bar drops by 10 locally, and
                // then SeekCommands(0) goes to the player.
                parm.progress -= 10
                activity.withPlayer(SeekCommands(0))
            }
            else -> {
                val frag = (target as PlaybackSpeedFragment)

                // Steps down to the nearest lower position whose speed differs from the saved
                // speed. For example, from 7, if 6 matches the saved speed and 5 does not, the bar
                // moves to 5. Position 0 is the lowest checked, and nothing changes if every lower
                // position matches or speedBar is null.
                frag.speedBar?.let {
                    var progress = it.progress
                    val currentSpeed = frag.requireContext().prefs.playbackSpeed

                    while (progress > 0) {
                        --progress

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
