/*
 * Takes target values from a channel and animates an Animatable toward each one with the current
 * spec. It then reports the settled value through the optional end callback, and invoke keeps
 * looping until the channel closes.
 */
package app.misc

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AnimateValueCoroutine(
  val valueFlow: Channel<Any?>,
  val animatable: Animatable<Any?, AnimationVector>,
  val animationSpec: MutableState<AnimationSpec<Any?>>,
  val onEnd: MutableState<Function1<Any?, Unit>?>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    for (target in valueFlow) {
      // Jumps to the newest queued target if more have arrived meanwhile
      val lastItem =
        valueFlow.tryReceive().getOrNull() ?: target

      // Each target runs in its own child coroutine, and a newer animateTo call cancels the
      // animation still running.
      scope.launch {
        animateValueUpdate(lastItem)
      }
    }
  }

  private suspend fun animateValueUpdate(
    input: Any?
  ) {
    // Skips a target equal to the current target, so an unchanged value neither restarts the
    // animation nor fires onEnd again.
    if (input == animatable.targetValue) {
      return
    }

    animatable.animateTo(input, animationSpec.value)

    onEnd.value?.invoke(animatable.value)
  }
}
