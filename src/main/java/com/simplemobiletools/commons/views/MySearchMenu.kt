/*
 * An app bar with a search icon and an edit field, built in code as one row. Focusing the field
 * marks the search open, and every text change goes to onSearchTextChangedListener. closeSearch
 * resets the flag, empties the field and drops focus. The icon's clicks go to a MultiClickListener
 * given this menu.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.clicks.MultiClickListener
import com.google.android.material.appbar.AppBarLayout

/**
 * The top bar with a search field; typing is reported to [onSearchTextChangedListener]. Its icon
 * closes an open search, goes back (as an arrow), or else opens the search.
 */
class MySearchMenu(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs) {
    /**
     * Gives callers the two child views as binding.topToolbarSearchIcon and
     * binding.topToolbarSearch.
     */
    class Binding(val topToolbarSearchIcon: ImageView, val topToolbarSearch: EditText)

    var onSearchTextChangedListener: ((String) -> Unit)? = null
    var onNavigateBackClickListener: (() -> Unit)? = null
    var useArrowIcon = false
    /**
     * Within this class it turns true only when the field gains focus and false only in
     * closeSearch, so losing focus alone leaves it true.
     */
    var isSearchOpen = false
    /**
     * The views are created here, before the init block runs, so init can add them.
     */
    val binding = Binding(ImageView(context), EditText(context))

    init {
        addView(LinearLayout(context).apply {
            addView(binding.topToolbarSearchIcon)
            addView(binding.topToolbarSearch)
        })
        binding.topToolbarSearchIcon.setOnClickListener(MultiClickListener(this, 5))
        binding.topToolbarSearch.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) isSearchOpen = true }
        binding.topToolbarSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // setText fires this too, so closeSearch reports an empty string to the listener.
                onSearchTextChangedListener?.invoke(s.toString())
            }
        })
    }

    fun closeSearch() {
        isSearchOpen = false
        // Emptying the text reaches the listener before focus is cleared.
        binding.topToolbarSearch.setText("")
        binding.topToolbarSearch.clearFocus()
    }
}
