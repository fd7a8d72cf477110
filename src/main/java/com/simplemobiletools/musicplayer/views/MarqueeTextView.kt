/*
 * Makes the text view a single-line marquee from construction on, so callers need no setup.
 */
package com.simplemobiletools.musicplayer.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.simplemobiletools.commons.views.MyTextView

/** A one-line text that scrolls when it does not fit. */
class MarqueeTextView(context: Context, attributeSet: AttributeSet) : MyTextView(context, attributeSet) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        // The marquee runs only while the view is selected
        isSelected = true
    }
}
