/*
 * Shows the library's tracks for its tab, plays them from the clicked one on, and deletes the
 * selected tracks. setupFragment reads and sorts the tracks on a background thread. It then runs a
 * DispatchRunnable on the UI thread with a FragmentPayload holding the activity and the list.
 * handlePayload binds the payload, creating the SimpleListAdapter on first use and only
 * resubmitting the tracks afterwards.
 */
package com.simplemobiletools.musicplayer.fragments

import adapters.SimpleListAdapter
import android.content.Context
import android.util.AttributeSet
import app.runnables.DispatchRunnable
import app.viewbinding.TracksFragmentBinding
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.ViewUtils
import java.io.File
import library.Track
import library.TrackComparator
import musicbase.BaseMusicActivity
import screens.FragmentPayload
import threads.Background

/** The tracks tab page of the main screen (layout fragment_tracks): the library's tracks; a click plays them from that one on. */
class TracksFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    override fun setupFragment(activity: BaseMusicActivity) {
        Background.execute {
            // Sorting is done off the UI thread with the page's stored flags, before the list is
            // handed on.
            val tracks = SongsDatabase.getInstance(activity).getTracksDao().getTracksFromPlaylist(0).sortedWith(TrackComparator(sorting))
            activity.runOnUiThread(DispatchRunnable(16, FragmentPayload(activity, ArrayList(tracks)), this))
        }
    }

    companion object {
        /** Shows the tracks of the payload. */
        @JvmStatic
        fun handlePayload(fragment: TracksFragment, payload: FragmentPayload) {
            // The binding wraps the fragment's existing views, and the placeholder follows the
            // payload's emptiness.
            val binding = TracksFragmentBinding.bind(fragment)
            ViewUtils.setVisibleIf(binding.placeholderText, payload.tracks.isEmpty())
            val adapter = binding.recyclerView.adapter as SimpleListAdapter?
            if (adapter != null) {
                adapter.submitItems(payload.tracks)
                return
            }
            val activity = payload.activity
            // The click plays the adapter's current items, not the list captured when it was
            // built, so after a resubmit the play order matches what is shown. filterIsInstance
            // keeps only Track rows.
            binding.recyclerView.adapter = SimpleListAdapter(activity, payload.tracks, binding.recyclerView, { track ->
                val tracks = (binding.recyclerView.adapter as SimpleListAdapter).items.filterIsInstance<Track>()
                activity.playTracks(tracks, tracks.indexOf(track))
            }) { selected ->
                // the selected tracks' files and library rows
                val tracksDao = SongsDatabase.getInstance(activity).getTracksDao()
                // The file is deleted and then the row, by id. File.delete returns false rather
                // than throwing when the file is missing, so the row goes either way.
                selected.forEach {
                    File((it as Track).path).delete()
                    tracksDao.deleteTrack(it.id)
                }
            }
        }
    }
}
