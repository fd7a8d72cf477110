package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet

/** The artists tab page of the main screen (layout fragment_artists). */
class ArtistsFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet)
