/*
 * Builds the folders tab by grouping the library's tracks by the directory part of their path,
 * counting and sorting them on a background thread. The result goes back to the UI thread through
 * a DispatchTask that carries a FoldersCallback, this fragment and the list. applyFolders is the
 * static step that puts a list into the view. It creates the FoldersAdapter on first use and
 * afterwards only replaces its items.
 */
package com.simplemobiletools.musicplayer.fragments

import android.content.Context
import android.util.AttributeSet
import adapters.FoldersAdapter
import callbacks.FoldersCallback
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.Folder
import library.FolderComparator
import musicbase.BaseMusicActivity
import tasks.DispatchTask
import threads.Background

/** The folders tab page of the main screen (layout fragment_folders): the folders of the library's tracks. */
class FoldersFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    override fun setupFragment(activity: BaseMusicActivity) {
        Background.execute {
            val tracks = SongsDatabase.getInstance(activity).getTracksDao().getTracksFromPlaylist(0)
            // The key is the path up to its last slash, so /music/rock/a.mp3 becomes /music/rock.
            // A path without a slash is its own key, because substringBeforeLast returns the whole
            // string when the slash is missing. The shown name is the first track's folderName.
            val folders = tracks.groupBy { it.path.substringBeforeLast('/') }.map { (path, folderTracks) ->
                Folder(folderTracks.first().folderName, folderTracks.size, path)
            }.sortedWith(FolderComparator(sorting))
            // The sorted copy is handed over together with this fragment; the view work happens
            // only in the task run on the UI thread.
            activity.runOnUiThread(DispatchTask(FoldersCallback(activity), this, ArrayList(folders), 7))
        }
    }

    companion object {
        /** Shows the loaded folders in the tab's list; a click on a folder goes to callback. */
        @JvmStatic
        fun applyFolders(callback: FoldersCallback?, fragment: FoldersFragment?, folders: ArrayList<*>?) {
            // Returns with no effect when the fragment is null or has no view with this id.
            val list = fragment?.findViewById<MyRecyclerView>(R.id.folders_recycler_view) ?: return
            val adapter = list.adapter as FoldersAdapter?
            if (adapter == null) {
                // A null list becomes empty and a null callback becomes a click that does nothing,
                // so the adapter is always built. The fragment's context must be a
                // BaseMusicActivity, or the cast throws.
                list.adapter = FoldersAdapter(fragment.context as BaseMusicActivity, folders ?: ArrayList<Any>(), list, callback ?: {})
            } else {
                adapter.submitItems(folders ?: ArrayList<Any>())
            }
        }
    }
}
