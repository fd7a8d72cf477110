package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet

/** The genres tab page of the main screen (layout fragment_genres). */
class GenresFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet)
