/*
 * Runnable with two modes set by the constructor: with a View it asks for the soft keyboard on
 * that view, and with a TrackActivity it switches which ad and image views are visible. The field
 * c records the mode, e holds the target and d the flag that run() reads.
 */
package com.google.android.material.internal

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.simplemobiletools.musicplayer.activities.TrackActivity
import u1.J_2
import u1.Z_2

class n_2 : Runnable {

    @JvmField
    val c: Int
    /**
     * Typed KeyEvent.Callback because both View and Activity implement it, so one field can hold
     * either target.
     */
    @JvmField
    val e: KeyEvent.Callback
    @JvmField
    val d: Boolean

    constructor(view: View) {
        c = 0
        e = view
        d = false
    }

    constructor(activity: TrackActivity, d: Boolean) {
        c = 1
        e = activity
        this.d = d
    }

    override fun run() {
        val flag = this.d
        val target = this.e

        when (c) {

            0 -> {
                val view = target as View
                if (flag) {

                    var controller: Z_2? = null
                    // On API R and above the controller comes from J_2.j_2.c; below R the context
                    // chain is searched for the hosting Activity's window.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        controller = J_2.j_2.c(view)
                    } else {
                        var context = view.getContext()
                        // Unwraps baseContext until an Activity is found, or gives no controller
                        // once a context that is not a ContextWrapper is reached; an Activity
                        // whose window is null also gives none.
                        while (true) {
                            if (context is ContextWrapper) {
                                if (context is Activity) {
                                    val window = context.window
                                    controller =
                                        if (window != null) {
                                            Z_2(view, window)
                                        } else {
                                            null
                                        }
                                    break
                                } else {
                                    context = context.baseContext
                                }
                            } else {
                                controller = null
                                break
                            }
                        }
                    }
                    // When a controller exists, controller.a.g() is called and the
                    // InputMethodManager path below is skipped.
                    if (controller != null) {
                        controller.a.g()
                        return
                    }
                }

                //show keyboard by code
                val viewContext = view.getContext()
                // The !! throws if the system returns no InputMethodManager; SHOW_IMPLICIT marks
                // the request as not explicitly made by the user.
                val inputService =
                    i1.a_2.getSystemService(viewContext, InputMethodManager::class.java)!!

                inputService.showSoftInput(
                    view,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
            else -> {
                val activity = target as TrackActivity
                val mediumRectAdView = activity.getBinding().mediumRectAdView

                // A true flag hides the medium-rectangle ad and shows the bottom banner and track
                // image; false does the reverse, so exactly one of the two ad views is visible.
                mediumRectAdView.visibility = if (flag) View.GONE else View.VISIBLE

                val bottomBannerView = activity.getBinding().bottomBannerView
                bottomBannerView.visibility = if (flag) View.VISIBLE else View.GONE

                val activityTrackImage = activity.getBinding().activityTrackImage
                activityTrackImage.visibility = if (flag) View.VISIBLE else View.GONE
            }
        }

    }
}
