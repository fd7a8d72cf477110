package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The artists tab page of the main screen (layout fragment_artists). */
class ArtistsFragment(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet)
