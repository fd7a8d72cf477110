// fragment SpecialEffectsController: its pending (b) and running (c) operations
package androidx.fragment.app

abstract class T_2 {
    @JvmField
    val b: MutableList<a_2> = ArrayList()
    @JvmField
    val c: MutableList<a_2> = ArrayList()

    /** Operation */
    open class a_2

    /** Another Operation (only printed) */
    open class b_2
}
