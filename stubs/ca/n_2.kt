// Stand-in for Compose UI's stringResource (obfuscated in the first commit).
package ca

import androidx.compose.ui.res.stringResource

object n_2 {
    @JvmStatic
    fun O(id: Int, composer: R.i_2): String = composer.call { stringResource(id) }
}
