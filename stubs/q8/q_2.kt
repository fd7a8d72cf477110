// DivKit's DivLineHeightTextView.
package q8

import android.content.Context
import android.widget.TextView

open class q_2(context: Context) : TextView(context)
