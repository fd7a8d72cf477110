// AppCompat: a widget helper's posted step (a)
package androidx.appcompat.widget

fun interface d0_2 {
    fun a()
}
