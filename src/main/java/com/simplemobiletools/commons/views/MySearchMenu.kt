package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/** The top bar with a search field; typing is reported to [onSearchTextChangedListener]. */
class MySearchMenu(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs) {
    var onSearchTextChangedListener: ((String) -> Unit)? = null
}
