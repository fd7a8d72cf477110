/*
 * Wraps one of six actions as a value of type () -> T, chosen by kind, so it can be passed
 * wherever a lambda is expected. For example, MultiClickListener hands ActionRunner<Unit> kind 0
 * to the folder permission dialog. Branches that act only for their side effects return Unit, and
 * the else branch returns an iterator over target. The whole result is cast to T unchecked, so the
 * caller's T must match the chosen branch or the failure surfaces where the value is used.
 */
package app.clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.H_2
import com.simplemobiletools.musicplayer.R
import extensions.toast
import navigation.BackDispatcher
import scheduling.ScheduledTask
import sessions.SessionHolder

// Runs the action selected by kind and returns its result.
@Suppress("UNCHECKED_CAST")
class ActionRunner<T>(val target: Any, val kind: Int): () -> T {
    override fun invoke(): T {
        return when(kind)
        {
            0 -> {
                val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                val activity = target as BaseActivity
                // If the tree picker cannot be started, the same intent is retried with a wildcard
                // type under the same request code.
                try {
                    activity.startActivityForResult(intent, BaseActivity.OPEN_SD_CARD_TREE)
                } catch (e: Exception) {
                    intent.type = "*/*"
                    try {
                        activity.startActivityForResult(intent, BaseActivity.OPEN_SD_CARD_TREE)
                    } catch (e: ActivityNotFoundException) {
                        // If the wildcard retry also fails, a missing handler produces a long
                        // toast and any other error a short one. As a result, no exception leaves
                        // this branch.
                        activity.toast(R.string.system_service_disabled, Toast.LENGTH_LONG)
                    } catch (e: Exception) {
                        activity.toast(R.string.unknown_error_occurred, Toast.LENGTH_SHORT)
                    }
                }
                // Unit is returned explicitly so that this branch yields a value before the
                // unchecked cast to T.
                Unit
            }
            1 -> (target as H_2).e()
            2 -> {
                (target as BackDispatcher).onBackPressed()
                Unit
            }
            3 -> {
                (target as ScheduledTask).execute()
                Unit
            }
            4 -> {
                SessionHolder.controllerOf(target as SessionHolder).refresh()
                Unit
            }
            else -> (target as Iterable<*>).iterator()
        } as T
    }
}
