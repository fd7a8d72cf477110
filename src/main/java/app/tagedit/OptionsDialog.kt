/*
 * Builds the view of a playlist-selection dialog and wires its "new" radio button. A click reports
 * that button's view id and dismisses the dialog if one has been assigned. The binding checks each
 * required child in turn and throws, naming the first one that is missing. A feature-flag observer
 * keeps the button's enabled state in step with the flag. The constructor never builds an
 * AlertDialog, so a caller must set dialog for the click to close anything.
 */
package app.tagedit

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import app.ui.foundation.ViewFinder
import app.viewbinding.RadioGroupBinding
import com.simplemobiletools.commons.views.MyCompatRadioButton
import com.simplemobiletools.musicplayer.R
import helpers.FeatureFlags

/**
 * Options chooser dialog.
 */
class OptionsDialog(
    val activity: Activity,
    val onSelected: (Int) -> Unit,
) {

    /**
     * This stays null unless it is set from outside. While it is null, a click still reports the
     * id but closes nothing.
     */
    var dialog: AlertDialog? = null

    val binding: RadioGroupBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_select_playlist, null, false)
        // Id of the first child view that could not be found
        var missingId = R.id.dialog_select_playlist_group
        // The image and relative layout are only checked for presence.
        val group = ViewFinder.findChildView(R.id.dialog_select_playlist_group, view) as RadioGroup?
        if (group != null) {
            missingId = R.id.dialog_select_playlist_icon
            if ((ViewFinder.findChildView(R.id.dialog_select_playlist_icon, view) as ImageView?) != null) {
                // The root is cast only after the group and icon checks pass.
                val root = view as ScrollView
                missingId = R.id.dialog_select_playlist_layout
                val layout = ViewFinder.findChildView(R.id.dialog_select_playlist_layout, view) as LinearLayout?
                if (layout != null) {
                    missingId = R.id.dialog_select_playlist_new_radio
                    val button = ViewFinder.findChildView(R.id.dialog_select_playlist_new_radio, view) as MyCompatRadioButton?
                    if (button != null) {
                        missingId = R.id.dialog_select_playlist_new_row
                        if ((ViewFinder.findChildView(R.id.dialog_select_playlist_new_row, view) as RelativeLayout?) != null) {
                            return@lazy RadioGroupBinding(root, layout, button, group)
                        }
                    }
                }
            }
        }
        // Each check sets missingId before it looks. For example, if the icon is absent, the
        // message names dialog_select_playlist_icon.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    init {
        // Enables or disables the new-playlist button each time the observer reports a flag value.
        FeatureFlags.observe { enabled ->
            binding.radioButton.isEnabled = enabled
        }

        binding.radioButton.setOnClickListener {
            // This passes the radio button's view id, not a position or a playlist id.
            onSelected(binding.radioButton.id)
            dialog?.dismiss()
        }
    }
}
