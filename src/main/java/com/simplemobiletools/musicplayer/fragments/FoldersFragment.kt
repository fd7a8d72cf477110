package com.simplemobiletools.musicplayer.fragments

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import adapters.FoldersAdapter
import callbacks.FoldersCallback
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.R

/** The folders tab page of the main screen (layout fragment_folders). */
class FoldersFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    companion object {
        /** Shows the loaded folders in the tab's list; a click on a folder goes to callback. */
        @JvmStatic
        fun applyFolders(callback: FoldersCallback?, fragment: FoldersFragment?, folders: ArrayList<*>?) {
            val list = fragment?.findViewById<MyRecyclerView>(R.id.folders_recycler_view) ?: return
            val adapter = list.adapter as FoldersAdapter?
            if (adapter == null) {
                list.adapter = FoldersAdapter(fragment.context as Activity, folders ?: ArrayList<Any>(), list, callback ?: {})
            } else {
                adapter.submitItems(folders ?: ArrayList<Any>())
            }
        }
    }
}
