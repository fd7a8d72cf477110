/*
 * Bundles unrelated UI callbacks into one zero-argument function, choosing the branch by an
 * integer code fixed at construction. The two untyped slots are cast to what that branch expects,
 * so each code must be paired with matching arguments. Codes 0 and 1 return true, and every other
 * branch returns Unit, including the catch-all for unknown codes.
 */
package app.ui.foundation

import android.app.ActivityManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.BasicTooltipState
import com.simplemobiletools.musicplayer.R
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.text.input.ImeOptions
import app.clicks.BaseActivity
import app.clicks.ExportResultHandler
import app.adapters.SelectableAdapter
import app.controllers.StateController
import app.extensions.CallbackRunnable
import app.extensions.beGone
import app.extensions.getBlockedNumbers
import app.extensions.toast
import app.helpers.BaseConfig
import app.helpers.BlockedNumberFormatter
import app.helpers.ExportResult
import app.interfaces.ResultCallback
import app.premium.PremiumController
import app.premium.PremiumControllerCallback
import app.ui.text.TextFieldState
import app.utils.getActivity
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.commons.views.MyFloatingActionButton
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DispatchingAction(
    private val code: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any {
    /**
     * Code 0 must yield a Boolean because ModifierActionLambda casts it to () -> Boolean; the
     * suppression covers the export branch, which turns any exception into a failure result.
     */
    @Suppress("SwallowedException")
    override fun invoke(): Any = when (code) {
        0 -> { // shows the tooltip from the anchor's long click
            val scope = first as CoroutineScope
            val state = second as BasicTooltipState
            // launch returns at once, so the click is reported handled before the tooltip finishes
            // showing.
            scope.launch { AnchorSemanticsSuspend(state) }
            true
        }
        1 -> { // runs the keyboard's IME action
            val state = first as TextFieldState
            val imeOptions = second as ImeOptions
            state.onImeActionPerformed(imeOptions.imeAction)
            true
        }
        2 -> { // writes the blocked numbers to the chosen stream
            val activity = first as ManageBlockedNumbersActivity
            val blockedNumbers = activity.getBlockedNumbers()
            // With no entries the stream is neither written nor closed, and no export result is
            // reported; only a toast appears.
            if (blockedNumbers.isEmpty()) {
                activity.toast(R.string.no_entries_for_exporting, 0)
            } else {
                val onExportResult = ExportResultHandler(activity)
                val outputStream = second as OutputStream?
                if (outputStream == null) {
                    onExportResult(ExportResult.EXPORT_FAIL)
                } else {
                    try {
                        // use closes the writer and the stream under it, even on error; two
                        // entries become their formatted texts joined as x,y with no trailing
                        // newline.
                        BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8), 8192).use { writer ->
                            writer.write(blockedNumbers.joinToString(",", transform = BlockedNumberFormatter))
                        }
                        // Reached only after use has flushed and closed the writer, so an error
                        // while closing is still caught as EXPORT_FAIL.
                        onExportResult(ExportResult.EXPORT_OK)
                    } catch (e: Exception) {
                        onExportResult(ExportResult.EXPORT_FAIL)
                    }
                }
            }
            Unit
        }
        3 -> {
            val controller = first as PremiumController
            val premiumHelper = PremiumHelper.getInstance()
            val activity = second as AppCompatActivity
            val themeId = themeResId(activity)
            val callback = PremiumControllerCallback(controller, activity)
            premiumHelper.dialogs.show(activity, themeId, callback)
            Unit
        }
        4 -> { // applies the modified launcher icon and name to the recents entry
            val baseConfig = first as BaseConfig
            val context = second as Context
            if (baseConfig.prefs.getBoolean("is_using_modified_app_icon", false)) {
                val appIconIds = ArrayList(
                    context.getActivity().intent.getIntegerArrayListExtra("app_icon_ids") ?: emptyList()
                )
                val currentAppIconColor = baseConfig.appIconColor
                val colors = context.resources.getIntArray(R.array.md_app_icon_colors).toCollection(ArrayList())
                // If the current icon color is absent, the first icon is used; with duplicate
                // colors the earliest match wins because the loop breaks.
                var colorIndex = 0
                for ((index, color) in colors.withIndex()) {
                    if (color == currentAppIconColor) {
                        colorIndex = index
                        break
                    }
                }
                // With three icon ids, colorIndex 2 passes since 2 >= 2, while colorIndex 3, or an
                // empty list where size - 1 is -1, leaves the task description unchanged.
                if (appIconIds.size - 1 >= colorIndex) {
                    val recentsIcon = BitmapFactory.decodeResource(context.resources, appIconIds[colorIndex])
                    // A missing launcher name gives an empty title, and the entry takes the
                    // primary color rather than the icon color.
                    val title = context.getActivity().intent.getStringExtra("app_launcher_name") ?: ""
                    val color = baseConfig.primaryColor
                    val description = ActivityManager.TaskDescription(title, recentsIcon, color)
                    context.getActivity().setTaskDescription(description)
                }
            }
            Unit
        }
        // The controller is set inactive before the callback runs, and the callback must take no
        // arguments to pass the cast.
        5 -> {
            (first as StateController).setActive(false)
            (second as () -> Unit).invoke()
            Unit
        }
        6 -> {
            val button = first as MyFloatingActionButton
            button.beGone()
            val adapter = second as SelectableAdapter
            adapter.selectionMode = true
            adapter.refresh()
            Unit
        }
        else -> {
            // runOnUiThread runs the wrapped callback at once when already on the UI thread and
            // posts it otherwise.
            val runnable = CallbackRunnable(second as ResultCallback, 0)
            (first as BaseActivity).runOnUiThread(runnable)
            Unit
        }
    }
}
