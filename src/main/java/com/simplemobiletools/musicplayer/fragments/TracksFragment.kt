package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet

/** The tracks tab page of the main screen (layout fragment_tracks). */
class TracksFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet)
