/*
 * Adds listenerHost to base.h when the disposable effect starts, then returns an i0_2 built from
 * both.
 */
package app.misc

import androidx.compose.runtime.DisposableEffectScope

class ListenerBinder(
  val base: d0_2<Any?>,
  val listenerHost: d0_2<Any?>.d_2<Any?, Any?>
) : Function1<DisposableEffectScope, Any?> {
  override fun invoke(scope: DisposableEffectScope): Any? {
    base.h.add(listenerHost)

    return i0_2(0, base, listenerHost)
  }
}
