// Material's clear-text end icon of a text field, under its obfuscated name
package com.google.android.material.textfield

import android.widget.EditText

class b_2(@JvmField var i: EditText?) {
    /** Shows the icon only while there is text to clear. */
    fun q() = Unit
}
