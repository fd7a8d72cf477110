/*
 * Holds a dialog's visibility as Compose state, starting from active.
 */
package app.controllers

import androidx.compose.runtime.mutableStateOf

/** Whether a Compose dialog is shown; the dialog reads [visible]. */
class StateController(active: Boolean = false) {
    /**
     * Backed by mutableStateOf, so composables that read visible recompose when setActive changes
     * it.
     */
    val visible = mutableStateOf(active)

    fun setActive(active: Boolean) {
        visible.value = active
    }
}
