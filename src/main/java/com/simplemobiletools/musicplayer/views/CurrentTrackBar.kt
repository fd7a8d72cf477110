package com.simplemobiletools.musicplayer.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The bar at the bottom of the main screen with the track now playing (layout view_current_track_bar). */
class CurrentTrackBar(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet)
