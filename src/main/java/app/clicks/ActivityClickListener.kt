/*
 * Dispatches a click to one of five actions by kind, each casting target to a fixed type. The
 * actions are a text color picker, closing the folder permission dialog and running its callback,
 * a player command, back navigation, and a widget color picker. Any kind above 3 is treated as
 * WidgetConfigureActivity.
 */
package app.clicks

import android.view.View
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.musicplayer.activities.TrackActivity
import com.simplemobiletools.musicplayer.activities.TracksActivity
import com.simplemobiletools.musicplayer.activities.WidgetConfigureActivity
import controls.PlaybackCommands
import controls.WidgetColorCallbacks
import dialogs.ColorPickerDialog
import dialogs.FolderPermissionDialog

class ActivityClickListener(val target: Any, val kind: Int): View.OnClickListener
{
    override fun onClick(view: View?) {
        when(kind)
        {
            0 -> {
                (target as CustomizationActivity).run {
                    ColorPickerDialog(this, curTextColor, TextColorPickedCallback(this, 0))
                }
            }
            1 -> {
                val permissionDialog = target as FolderPermissionDialog
                // The dialog is dismissed before the callback runs. A null dialog still lets the
                // callback run.
                permissionDialog.dialog?.dismiss()
                permissionDialog.callback()
            }
            2 -> (target as TrackActivity).withPlayer(PlaybackCommands(0))
            3 -> (target as TracksActivity).onBackPressed()
            else -> {
                (target as WidgetConfigureActivity).run {
                    ColorPickerDialog(this, currentColor, WidgetColorCallbacks(this, 0))
                }
            }
        }
    }

}
