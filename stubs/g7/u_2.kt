// Compiled composable lambdas of the commons library's Compose dialogs; b_5 = a dialog button's text (OK)
package g7

import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

object u_2 {
    @JvmField
    val b_5 = Z.a_2({ _: Any?, composer: Any?, _: Any? ->
        (composer as R.i_2).call { Text(stringResource(com.simplemobiletools.commons.R.string.ok)) }
    })
}
