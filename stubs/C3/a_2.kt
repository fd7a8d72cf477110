// PremiumHelper runnable (merged by R8); kind 2 closes the delete-account screen
package C3

import android.app.Activity

class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) (target as Activity).finish()
    }
}
