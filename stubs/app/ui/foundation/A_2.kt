// Stands in for Compose runtime's mutableStateOf(value, policy).
package app.ui.foundation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object A_2 {
    /**
     * The policy's type parameter goes unchecked against the value's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> H(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
