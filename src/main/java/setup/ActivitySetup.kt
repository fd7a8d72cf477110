/*
 * Holds the window setup shared by activities, here only enabling edge-to-edge drawing.
 */
package setup

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object ActivitySetup {
    /** Lets the activity draw behind the system bars; its Compose content pads itself. */
    @JvmStatic
    fun prepare(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
