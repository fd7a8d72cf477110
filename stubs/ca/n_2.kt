// Stand-in for Compose UI's stringResource (obfuscated in the first commit).
package ca

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object n_2 {
    @JvmStatic
    fun O(id: Int, composer: R.i_2): String = composer.call { stringResource(id) }

    /** IntSize.toSize, on packed values */
    @JvmStatic
    fun Q(size: Long): Long = IntSize((size shr 32).toInt(), size.toInt()).toSize().packedValue
}
