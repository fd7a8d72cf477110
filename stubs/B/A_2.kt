// Stand-in for the bundled commons library's rememberAlertDialogState (obfuscated in the first commit).
package B

import androidx.compose.runtime.remember

class A_2 {
    companion object {
        @JvmStatic
        fun J(composer: R.i_2): U6.a_2 = composer.call { remember { U6.a_2() } }
    }
}
