/*
 * Context.toast by string resource id, short by default, forwarded to extensions.toast.
 */
package app.extensions

import android.content.Context
import android.widget.Toast
import extensions.toast as showToast

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = showToast(id, length)
