/*
 * Extension form of hiding a view; hide calls beGone, and both set GONE.
 */
package extensions

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}

fun View.hide() = beGone()
