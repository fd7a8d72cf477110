// media3 MediaControllerHolder.setController, posted (kind 3)
package runnables

import androidx.media3.session.MediaController
import androidx.media3.session.r_2

class ValueRunnable(val kind: Int, val holder: r_2<MediaController>, val controller: MediaController) : Runnable {
    override fun run() = holder.setController(controller)
}
