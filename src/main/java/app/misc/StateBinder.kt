/*
 * When the disposable effect starts, returns a g0_2 built from owner and writer, and registers
 * nothing itself.
 */
package app.misc

import androidx.compose.runtime.DisposableEffectScope

class StateBinder(
  val owner: d0_2<Any?>,
  val writer: d0_2<Any?>.a_2<Any?, Any?>
) : Function1<DisposableEffectScope, Any?> {
  override fun invoke(scope: DisposableEffectScope): Any? {
    return g0_2(0, owner, writer)
  }
}
