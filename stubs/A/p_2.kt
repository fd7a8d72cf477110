// Stands in for androidx.lifecycle's lifecycleScope under an obfuscated name; hands on to the real one.
package A

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object p_2 {
    @JvmStatic
    fun E(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
