/*
 * A text view that shows the given path string exactly as passed, without splitting it into
 * segments.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The path being browsed. */
class Breadcrumbs(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Each call replaces the whole text, so an empty path shows nothing.
     */
    fun setBreadcrumb(path: String) {
        text = path
    }
}
