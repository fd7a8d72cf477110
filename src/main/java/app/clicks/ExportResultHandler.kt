package app.clicks

import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.musicplayer.R
import h7.u_2
import i7.j_2

class ExportResultHandler(val activity: ManageBlockedNumbersActivity) :
    Function1<j_2, Unit> {

    override fun invoke(result: j_2) {
        // Any result other than EXPORT_OK shows the failure message.
        val messageId = when (result) {
            j_2.EXPORT_OK -> R.string.blocked_numbers_exported
            else -> R.string.exporting_failed
        }

        u_2.I(activity, messageId, 0)
    }
}
