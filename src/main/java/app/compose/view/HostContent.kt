/*
 * Preview dialog drawn inside composer.call: an AlertDialog whose text is the app label loaded by
 * the package manager. Dismissing it and pressing OK both call host.b(false).
 */
package app.compose.view

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** The preview dialog: the app's name and an OK button that closes it. */
class HostContent(private val host: U6.a_2, private val context: Context) : (R.i_2, Int) -> Unit {
    override fun invoke(composer: R.i_2, changed: Int) = composer.call {
        AlertDialog(
            onDismissRequest = { host.b(false) },
            confirmButton = { TextButton({ host.b(false) }) { Text(context.getString(android.R.string.ok)) } },
            text = { Text(context.applicationInfo.loadLabel(context.packageManager).toString()) },
        )
    }
}
