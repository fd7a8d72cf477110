/*
 * Finds the newest AppCompat AlertDialog that Robolectric recorded and works it as a user would:
 * reading its message, filling its text field, pressing buttons, picking list rows or locating a
 * view by its text. Each action drains the main looper afterwards, so the work its click posted
 * has run before the test checks results. A missing dialog, window or view fails the test through
 * the cast or a !!.
 */
package testutil

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialogs the app shows (AppCompat AlertDialogs), read and answered as the user would. */
object Dialogs {
    /**
     * Draining the main looper first lets a dialog whose show() was posted become the latest one.
     * With no dialog at all the cast fails on null, and it also fails on a non-AppCompat dialog.
     */
    fun latest(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    fun message(dialog: AlertDialog = latest()): String =
        dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    /** Types into the dialog's text field and presses OK. */
    fun enter(text: String, dialog: AlertDialog = latest()) {
        // Takes the first EditText found depth-first from the window's root view.
        editText(dialog.window!!.decorView)!!.setText(text)
        press(DialogInterface.BUTTON_POSITIVE, dialog)
    }

    fun press(button: Int = DialogInterface.BUTTON_POSITIVE, dialog: AlertDialog = latest()) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks a row of a list dialog. */
    fun choose(position: Int, dialog: AlertDialog = latest()) {
        dialog.listView.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog's view showing [text] (an option, a button). */
    fun withText(text: String, dialog: AlertDialog = latest()): View {
        // Searches depth-first in child order and needs the whole text to match exactly. The first
        // match wins, and finding none fails the !! below.
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView)!!
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}

/** The toolbar's navigation (back) button. */
fun androidx.appcompat.widget.Toolbar.navigationButton(): View =
    (0 until childCount).map { getChildAt(it) }.first { it is android.widget.ImageButton }
