/*
 * Reads a comma-separated file of phone numbers, blocks each valid entry through the activity,
 * toasts the outcome and then asks the view model to reload the blocked numbers. A read or add
 * error shows an error toast and counts as IMPORT_FAIL.
 */
package app.clicks

import android.telephony.PhoneNumberUtils
import app.extensions.addBlockedNumber
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.musicplayer.R
import extensions.ContextExtensions
import extensions.toast
import i7.c_2
import java.io.File
import java.io.FileInputStream

class ImportNumbersTask(val activity: ManageBlockedNumbersActivity, val path: String) :
    Function0<Unit> {
    override fun invoke() {
        val result = try {
            val inputStream = FileInputStream(File(path)).bufferedReader(Charsets.UTF_8)
            val numbers = inputStream.use {
                // Entries are split on commas and trimmed, and entries failing isGlobalPhoneNumber
                // are dropped without notice.
                it.readText().trim().split(",").map { it.trim() }.filter { PhoneNumberUtils.isGlobalPhoneNumber(it) }
            }

            // An empty file gives IMPORT_FAIL: splitting "" yields one empty entry, which fails
            // the number check, leaving no numbers.
            if (numbers.isNotEmpty()) {
                numbers.forEach { activity.addBlockedNumber(it) }
                c_2.IMPORT_OK
            } else {
                c_2.IMPORT_FAIL
            }
        } catch (exception: Exception) {
            ContextExtensions.showErrorToast(activity, exception)
            // If adding fails partway, the numbers added before the failure stay blocked, yet the
            // result is still IMPORT_FAIL.
            c_2.IMPORT_FAIL
        }

        val messageId = when (result) {
            c_2.IMPORT_OK -> R.string.importing_successful
            c_2.IMPORT_FAIL -> R.string.no_items_found
        }

        activity.toast(messageId)

        // The reload runs after every outcome, failures included.
        activity.viewModel.value.updateBlockedNumbers()
    }
}
