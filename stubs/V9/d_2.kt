// Stands in for a PremiumHelper settings coroutine: it does nothing visible.
package V9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d_2(val fragment: Any?, val completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
