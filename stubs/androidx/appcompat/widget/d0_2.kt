// AppCompat: a widget helper's posted step (a)
package androidx.appcompat.widget

fun interface d0_2 {
    fun a()

    /** TooltipCompatHandler's show(fromTouch): nothing to show here */
    fun c(fromTouch: Boolean) {}
}
