/*
 * One-argument function whose behaviour depends on caseIndex, with target holding the captured
 * object and p the argument. The cases pass a tooltip state to i_2, clean up a D1.n_2 store,
 * return target unchanged, and request a document for exporting a file. Others set a MutableState,
 * report a text through g7.S_2, collect cursor rows into a SparseArray, pop an ArrayDeque and
 * forward an exception. Any other index compares p with a stored value.
 */
package app.ui.foundation


import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.util.SparseArray

import android.widget.Toast
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.MutableState
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity

import extensions.ContextExtensions
import extensions.toast
import java.io.File

class MultiCaseFunction1(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0     -> { return i_2(target as BasicTooltipState) }
            1     -> {
                // A non-null error is first delivered through store.h as a D1.h_2. The store's
                // absolute path is then removed from D1.n_2.k while D1.n_2.l is held, so the
                // removal is serialised with other holders of that lock.
                val error = p as Throwable?
                if (error != null) { val store = target as D1.n_2; store.h.h(null, D1.h_2<Any>(error)) }
                val lock = D1.n_2.l; val store = target as D1.n_2
                synchronized (lock) { D1.n_2.k.remove(store.b().absolutePath) }
                return Unit
            }
            2     -> { return target }
            3     -> {
                p as File
                val intent = Intent("android.intent.action.CREATE_DOCUMENT")
                val activity = target as ManageBlockedNumbersActivity
                intent.type = "text/plain"; intent.putExtra("android.intent.extra.TITLE", p.name); intent.addCategory("android.intent.category.OPENABLE")
                // The request code is how the result is matched when it comes back; a missing
                // handler gets a message, and any other failure is reported as an error toast.
                try { activity.startActivityForResult(intent, ManageBlockedNumbersActivity.PICK_EXPORT_FILE) } catch (e: ActivityNotFoundException) { activity.toast(com.simplemobiletools.musicplayer.R.string.system_service_disabled, Toast.LENGTH_LONG) } catch (e: Exception) { ContextExtensions.showErrorToast(activity, e) }
                return Unit
            }
            4     -> { p as Boolean; (target as MutableState<Any?>).value = p; return Unit }
            5     -> { p as String; (target as g7.S_2).let { it.h(p); it.l?.dismiss() }; return Unit }
            6     -> {
                p as Cursor
                // Rows with a null data1 are skipped; a later row with the same raw_contact_id
                // replaces the earlier value.
                val rawContactId = r0.c_2.y(p, "raw_contact_id")
                val data = r0.c_2.F(p, "data1")
                @Suppress("UNCHECKED_CAST")
                if (data != null) (target as SparseArray<String>).put(rawContactId, data)
                return Unit
            }
            // Only the n9.p_2.n_2 subtype pops an element; removeLast on an empty deque throws
            // NoSuchElementException.
            7     -> { p as n9.p_2; if (p is n9.p_2.n_2) (target as ArrayDeque<Any?>).removeLast(); return Unit }
            8     -> {
                p as Exception
                @Suppress("UNCHECKED_CAST")
                (target as (Any?, Any?) -> Any?).invoke(p, m8.f0_2.INSTANCE)
                return Unit
            }
            else  -> return p != (target as A.d0_2).c.value
        }
    }
}
