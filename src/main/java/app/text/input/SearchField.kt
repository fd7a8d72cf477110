package app.text.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A text field for a search query. */
class SearchField(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
