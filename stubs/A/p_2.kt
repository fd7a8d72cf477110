// Stands in for a merged class (obfuscated): androidx.lifecycle's lifecycleScope (E) and Compose UI's Color(argb) as its packed value (i); hands on to the real ones.
package A

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object p_2 {
    @JvmStatic
    fun E(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun i(argb: Int): Long = Color(argb).value.toLong()
}
