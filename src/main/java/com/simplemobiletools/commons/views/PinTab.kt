/*
 * Collects a PIN from digits appended by addNumber and shows one dot per digit. handlePinButton
 * hands a PIN of four or more digits to onPinEntered and always clears the entry, so a shorter PIN
 * is discarded.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A PIN entry: digits typed on its keys (shown as dots), handed on by the confirm key once 4 or more. */
class PinTab(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var pin = ""
    var onPinEntered: ((String) -> Unit)? = null
    val pinText = TextView(context).also { addView(it) }

    fun addNumber(number: String) {
        pin += number
        // Only the length is shown: after 1, 2 and 3, the text is three dots.
        pinText.text = "•".repeat(pin.length)
    }

    companion object {
        @JvmStatic
        fun handlePinButton(tab: PinTab) {
            // For example, "123" is dropped without a call, while "1234" is passed on.
            if (tab.pin.length >= 4) {
                tab.onPinEntered?.invoke(tab.pin)
            }
            // The entry is cleared even after a successful hand-off, ready for the next PIN.
            tab.pin = ""
            tab.pinText.text = ""
        }
    }
}
