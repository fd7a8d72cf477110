package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The folders tab page of the main screen (layout fragment_folders). */
class FoldersFragment(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet)
