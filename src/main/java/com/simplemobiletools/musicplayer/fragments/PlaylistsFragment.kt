package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet

/** The playlists tab page of the main screen (layout fragment_playlists). */
class PlaylistsFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet)
