package app.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity a (possibly wrapped) context belongs to. */
fun Context.getActivity(): Activity =
    this as? Activity ?: (this as ContextWrapper).baseContext.getActivity()
