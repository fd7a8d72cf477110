// A compiled composable lambda of the commons library's Compose dialogs: shows its text
package Y6

import androidx.compose.material3.Text

class d_2(@JvmField val text: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as R.i_2).call { Text(text) }
}
