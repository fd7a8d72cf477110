/*
 * Shows a toast for an export result: the exported message for EXPORT_OK and the failure message
 * for every other result.
 */
package app.clicks

import app.helpers.ExportResult
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.musicplayer.R
import extensions.toast

class ExportResultHandler(val activity: ManageBlockedNumbersActivity) :
    Function1<ExportResult, Unit> {

    override fun invoke(result: ExportResult) {
        val messageId = when (result) {
            ExportResult.EXPORT_OK -> R.string.blocked_numbers_exported
            else -> R.string.exporting_failed
        }

        activity.toast(messageId)
    }
}
