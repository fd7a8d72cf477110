/*
 * View.beGone, forwarded to ViewUtils.hide for the view.
 */
package app.extensions

import android.view.View
import extensions.ViewUtils

fun View.beGone() = ViewUtils.hide(this)
