package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet

/** The albums tab page of the main screen (layout fragment_albums). */
class AlbumsFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet)
