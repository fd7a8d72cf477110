// fragment DefaultSpecialEffectsController: a = its container, and the AnimationInfo (a_2) and TransitionInfo (c_2) whose a() completes the effect
package androidx.fragment.app

import android.view.ViewGroup

open class f_2(@JvmField val a: ViewGroup) {
    open class a_2(private val onComplete: Runnable) {
        /** completeSpecialEffect */
        fun a() = onComplete.run()
    }

    /** TransitionInfo: a() completes the transition's effect */
    open class c_2(private val onComplete: Runnable) {
        fun a() = onComplete.run()
    }
}
