/*
 * A one-argument callback that does one of seventeen actions chosen by kind. The actions include
 * drag start, coordinate transforms, substring, saving or discarding colours, dialogs, main-thread
 * dispatch, cursor row readers, search text and error flags. target is cast to the type each kind
 * expects, so a mismatched pair throws ClassCastException. Kind 2 returns a value. All other kinds
 * return Unit, which makes the same class usable wherever a (T) -> Unit or (T) -> R is needed.
 */
package app.text.input

import android.database.Cursor
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.commons.extensions.getIntValue
import com.simplemobiletools.commons.extensions.getLongValue
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.views.MySearchMenu
import java.util.ArrayList
import java.util.HashMap

class CallbackDispatchLambda(val target: Any?, val kind: Int) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (target as LongPressTextDragObserver).onStart(value as Offset)
            1 -> {
                val coordinates = target as LayoutCoordinates
                // Compose's transformFrom overwrites the passed matrix with the transform from
                // these coordinates into the coordinates returned by rootOf.
                rootOf(coordinates).transformFrom(coordinates, value as Matrix)
            }
            // The range end is inclusive, e.g. "hello" with 1..3 yields "ell".
            2 -> return (target as CharSequence).substring(value as IntRange)
            3 -> {
                val activity = target as CustomizationActivity
                // On true the changes are saved; on false they are dropped, the stored colour is applied
                // to the window, and the activity finishes.
                if (value as Boolean) {
                    activity.saveChanges(true)
                } else {
                    // The discard path runs in a set order: clear the unsaved flag, reload and
                    // show the stored colours, repaint the window background and status bar,
                    // rebuild the menu and labels, then finish.
                    activity.hasUnsavedChanges = false
                    activity.loadSavedColors()
                    activity.showCurrentColors()
                    activity.window.decorView.setBackgroundColor(activity.getBaseConfig().color())
                    activity.updateStatusBarColor(activity.getProperBackgroundColor())
                    activity.invalidateOptionsMenu()
                    activity.updateLabelColors(activity.curTextColor)
                    activity.finish()
                }
            }
            // A false value does nothing. True opens a SettingsDialog whose callback is kind 3 of
            // SettingsDialogCallback.
            4 -> if (value as Boolean) {
                val activity = target as ManageBlockedNumbersActivity
                SettingsDialog(activity, callback = SettingsDialogCallback(activity, 3))
            }
            5 -> {
                val action = value as () -> Unit
                val view = target as View
                // Runs action inline on the view's handler thread, otherwise posts it. With no handler,
                // action is dropped unless the calling thread has no looper either, in which case it
                // runs inline.
                if (view.handler?.looper == Looper.myLooper()) {
                    action.invoke()
                } else {
                    view.handler?.post(action::invoke)
                }
            }
            // Copies the holder's type into the descriptor builder being filled.
            6 -> (value as SerialDescriptorBuilder).type = (target as SerializerHolder).type

            7 -> (target as MutableState<TextFieldValue>).value = value as TextFieldValue

            8 -> {
                val selected = (value as Number).toInt()
                val holder = target as DialogHolder
                // The dim flag is cleared only once, because dismissed is then set. The callback
                // still receives the selected index on every call, even after dismissal.
                if (holder.visible && !holder.dismissed) {
                    holder.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    holder.dismissed = true
                }
                holder.callback?.invoke(selected)
            }

            9 -> (target as DialogHolderV2).dialog = value as AlertDialog

            10 -> {
                val cursor = value as Cursor
                try {
                    // Rows whose _id is 0 are skipped. A null path makes !! throw, which the catch
                    // turns into a skipped row. A repeated path overwrites the earlier id.
                    val id = cursor.getLongValue("_id")
                    if (id != 0L) {
                        val path = cursor.getStringValue("_data")
                        (target as HashMap<String, Long>).put(path!!, id)
                    }
                } catch (e: Exception) {
                    // rows that cannot be read are skipped
                }
            }

            11 -> {
                val cursor = value as Cursor
                val id = cursor.getLongValue("_id")
                val name = cursor.getStringValue("title")
                // Rows without a title are skipped. A title already in the list is added again
                // only when the row has no system_id, so duplicates from system rows are dropped.
                // The names list is rebuilt on every row.
                if (name != null) {
                    val fromSystem = cursor.getStringValue("system_id") != null
                    val tList = target as ArrayList<ContactItem>
                    val names = tList.map { it.name }
                    if (!names.contains(name) || !fromSystem) {
                        tList.add(ContactItem(id, name, 0))
                    }
                }
            }

            12 -> {
                val cursor = value as Cursor
                val id: Int = cursor.getIntValue("raw_contact_id")
                val phoneNumber: String? = cursor.getStringValue("data1")
                if (phoneNumber != null) {
                    val numbers = target as SparseArray<ArrayList<String>>
                    // Numbers are grouped per raw contact id. The list is created on the first
                    // number seen for an id, e.g. two rows for id 7 give numbers[7] = [a, b].
                    if (numbers.get(id) == null) {
                        numbers.put(id, ArrayList())
                    }
                    numbers.get(id)!!.add(phoneNumber)
                }
            }

            // Nothing happens when no listener is set.
            13 -> (target as MySearchMenu).onSearchTextChangedListener?.invoke(value as String)
            14 -> (target as SearchField).hint = value as String
            15 -> (target as DivTabsHost).divTabsAdapter?.refresh()
            else -> (target as ErrorHolder).hasErrors = true
        }
        // The else branch catches every kind outside 0 to 15, including negative kinds.
        return Unit
    }
}
