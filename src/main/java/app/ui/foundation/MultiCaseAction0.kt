/*
 * Zero-argument action whose behaviour depends on caseIndex; activity and payload are cast to the
 * types that case needs, and a wrong type throws ClassCastException. Case 0 launches a coroutine
 * in the payload scope while the tooltip state is visible. Case 1 passes the payload string and
 * "user_status" to r. Case 2 calls b(false) and then runs the payload lambda. Any other index
 * shares the file at the payload path. Every case returns Unit.
 */
package app.ui.foundation

import P.o2_2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.TransactionTooLargeException

import com.simplemobiletools.musicplayer.R
import extensions.ContextExtensions
import extensions.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiCaseAction0(
    val caseIndex:  Int,
    val activity:   Any?,
    val payload:    Any?,
) : () -> Any? {
    override fun invoke(): Any {
        when (caseIndex) {
            0    -> {
                val tooltipState = activity as o2_2
                // The coroutine is launched only while tooltipState is visible; otherwise nothing runs.
                if (tooltipState.isVisible()) {
                    val block = l_2(tooltipState, null)
                    (payload as CoroutineScope).launch(block = block)
                }
                return Unit
            }
            1    -> { (activity as F9.a_2).r(payload as String, "user_status"); return Unit }
            2    -> {
                (activity as U6.a_2).b(false)
                @Suppress("UNCHECKED_CAST")
                (payload as () -> Any?).invoke()
                return Unit
            }
            else -> {
                val activity1 = activity as Activity
                val path = payload as String
                // A null uri ends the action without an intent or a message.
                val uri: Uri? = h7.f_2.e(activity1, path)
                if (uri != null) {
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    // resolve the mime type from the path, then the uri path, then the content resolver
                    var mimeType: String = h7.O_2.h(path)
                    // Each fallback runs only when the previous lookup left the type empty; an
                    // IllegalStateException from the resolver leaves it empty.
                    if (mimeType.isEmpty()) {
                        val uriPath = uri.path
                        mimeType = if (uriPath != null) h7.O_2.h(uriPath) else ""
                        if (mimeType.isEmpty()) {
                            try { mimeType = activity1.contentResolver.getType(uri) ?: "" } catch (e: IllegalStateException) {}
                        }
                    }
                    intent.type = mimeType
                    // The intent flag grants read access to the receiving app, and
                    // grantUriPermission also grants it to the "android" package.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity1.grantUriPermission("android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // ActivityNotFoundException and RuntimeException are caught before Exception.
                    // A RuntimeException caused by TransactionTooLargeException shows
                    // maximum_share_reached, and any other failure shows an error toast.
                    try { activity1.startActivity(Intent.createChooser(intent, activity1.getString(R.string.share_via))) }
                    catch (e2: ActivityNotFoundException) { activity1.toast(R.string.no_app_found) }
                    catch (e: RuntimeException) { if (e.cause is TransactionTooLargeException) activity1.toast(R.string.maximum_share_reached) else ContextExtensions.showErrorToast(activity1, e) }
                    catch (e: Exception) { ContextExtensions.showErrorToast(activity1, e) }
                }
                return Unit
            }
        }
    }
}
