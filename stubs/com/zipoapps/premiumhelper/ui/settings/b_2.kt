// Stands in for PremiumHelper's settings fragment: its arguments (k, D = delete-account link) and its result launcher (l).
package com.zipoapps.premiumhelper.ui.settings

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

open class b_2 : Fragment() {
    class Arguments(@JvmField val D: String?)

    @JvmField
    var k: Arguments? = null

    lateinit var l: Launcher

    /** Hands the input on to the fragment's launcher. */
    class Launcher(private val launcher: ActivityResultLauncher<Any?>) {
        fun c(input: Any?) = launcher.launch(input)
    }
}
