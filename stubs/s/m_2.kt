// androidx.biometric's FingerprintDialogFragment: its handler (c) and reset task (d), view model (e), help colours (f error, g normal), icon (h) and help text (i).
package s

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

class m_2(
    @JvmField val context: Context?,
    @JvmField val h: ImageView?,
    @JvmField val i: TextView?,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val d: Runnable,
) {
    @JvmField
    val c = Handler(Looper.getMainLooper())

    @JvmField
    val e = ViewModel()

    /** BiometricViewModel: y = the dialog state shown last. */
    class ViewModel {
        @JvmField
        var y = 0
    }

    /** Api21Impl */
    class c_2 {
        companion object {
            @JvmStatic
            fun a(drawable: Drawable) {
                if (drawable is AnimatedVectorDrawable) drawable.start()
            }
        }
    }
}
