/*
 * Window helpers for the settings screens. setEnabled walks from the Compose view to its hosting
 * Activity and sets whether the window's decor fits the system windows. settingsModifier combines
 * two PaddingValues into the list's content padding.
 */
package app.compose.view

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.ui.foundation.combinedPadding

object SettingsModifiers {
    /** Whether the window's content keeps clear of the system bars; false draws it edge to edge. */
    @JvmStatic
    @Composable
    fun setEnabled(decorFitsSystemWindows: Boolean) {
        val view = LocalView.current
        // Layout previews run in edit mode without a real Activity window, so nothing is set
        // there.
        if (view.isInEditMode) return
        // SideEffect runs after every successful composition, so the window flag follows the
        // latest argument.
        SideEffect {
            var context = view.context
            // Unwraps ContextWrapper base contexts until an Activity appears. A context that is
            // neither ends the loop, the safe cast then gives null, and no window is touched.
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            (context as? Activity)?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, decorFitsSystemWindows) }
        }
    }

    /** The list's content padding: [contentPadding] plus [extra], side by side. */
    @JvmStatic
    fun settingsModifier(contentPadding: PaddingValues, extra: PaddingValues, composer: R.i_2): PaddingValues =
        combinedPadding(contentPadding, extra)
}
