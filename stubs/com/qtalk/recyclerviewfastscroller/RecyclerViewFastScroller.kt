// Stands in for the quiph RecyclerView-FastScroller view (not served): a plain frame around the list.
package com.qtalk.recyclerviewfastscroller

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RecyclerViewFastScroller(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
