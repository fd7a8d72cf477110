/*
 * Compose wrapper over the androidx LifecycleEventEffect for Java callers, which fills in
 * LocalLifecycleOwner when no owner is passed. The library rejects Lifecycle.Event.ON_DESTROY,
 * because the composition is disposed before that event arrives.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleEventEffect {
    /** Runs [onEvent] on each [event] of [owner], or of the current lifecycle owner when null. */
    @JvmStatic
    @Composable
    fun observe(event: Lifecycle.Event, owner: LifecycleOwner?, onEvent: () -> Unit) =
        LifecycleEventEffect(event, owner ?: LocalLifecycleOwner.current, onEvent)
}
