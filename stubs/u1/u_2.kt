// androidx.core's OnApplyWindowInsetsListener under an obfuscated name.
package u1

import android.view.View

interface u_2 {
    fun p(view: View, insets: Y_2): Y_2
}
