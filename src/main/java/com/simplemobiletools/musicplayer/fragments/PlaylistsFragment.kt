package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The playlists tab page of the main screen (layout fragment_playlists). */
class PlaylistsFragment(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet)
