/*
 * A Material floating action button that can be inflated from layout XML.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MyFloatingActionButton(context: Context, attrs: AttributeSet? = null) : FloatingActionButton(context, attrs)
