/*
 * Lists the genres of the library's tracks for its tab and lets the user delete the tracks of the
 * selected genres. setupFragment groups the non-empty genre tags on a background thread. It passes
 * the sorted list, this fragment and the activity to a DispatchRunnable. refreshGenres binds
 * whatever the genres field holds: it builds the ItemsAdapter on its first call and only resubmits
 * the list afterwards.
 */
package com.simplemobiletools.musicplayer.fragments

import adapters.ItemsAdapter
import android.content.Context
import android.util.AttributeSet
import app.clicks.BaseActivity
import app.dispatch.DispatchRunnable
import app.viewbinding.GenresFragmentBinding
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import extensions.ViewUtils
import java.io.File
import library.Genre
import library.GenreComparator
import musicbase.BaseMusicActivity
import threads.Background

/** The genres tab page of the main screen (layout fragment_genres): the library's genres by title. */
class GenresFragment(context: Context, attributeSet: AttributeSet) : MyViewPagerFragment(context, attributeSet) {
    /**
     * This is the list refreshGenres shows. It starts empty, so a refresh before it is filled
     * shows the placeholder.
     */
    var genres = ArrayList<Genre>()

    override fun setupFragment(activity: BaseMusicActivity) {
        Background.execute {
            val tracks = SongsDatabase.getInstance(activity).getTracksDao().getTracksFromPlaylist(0)
            // Tracks with an empty tag are dropped. Grouping is by the genre text, not by genreId,
            // so each Genre carries its first track's id. For example, tags Rock, Rock, empty and
            // Jazz give Rock with 2 tracks and Jazz with 1.
            val genres = tracks.filter { it.genre.isNotEmpty() }.groupBy { it.genre }.map { (title, genreTracks) ->
                Genre(genreTracks.first().genreId, title, genreTracks.size, genreTracks.firstOrNull { it.coverArt.isNotEmpty() }?.coverArt ?: "")
            }.sortedWith(GenreComparator(sorting))
            // The runnable gets the local sorted copy and is run directly on this background
            // thread.
            DispatchRunnable(this, activity, ArrayList(genres), 7).run()
        }
    }

    companion object {
        /** Shows the genres the fragment holds now. */
        @JvmStatic
        fun refreshGenres(activity: BaseActivity, fragment: GenresFragment) {
            val binding = GenresFragmentBinding.bind(fragment)
            ViewUtils.setVisibleIf(binding.placeholderText, fragment.genres.isEmpty())
            // An existing adapter only takes the field's current list and the method returns,
            // which keeps the first adapter's callbacks.
            val adapter = binding.recyclerView.adapter as ItemsAdapter?
            if (adapter != null) {
                adapter.submitItems(fragment.genres)
                return
            }
            // Item clicks do nothing here. The trailing lambda receives the selected genres for
            // deletion.
            binding.recyclerView.adapter = ItemsAdapter(activity as BaseMusicActivity, fragment.genres, binding.recyclerView, {}) { selected ->
                // the selected genres' tracks: their files and library rows
                val tracksDao = SongsDatabase.getInstance(activity).getTracksDao()
                // Tracks are matched by genre title, the same key the grouping used, so every
                // track counted under a genre is covered.
                val titles = selected.map { (it as Genre).title }
                // For each match, the file is deleted first and then the library row. File.delete
                // returns false rather than throwing when the file is already gone, and the row is
                // removed either way.
                tracksDao.getTracksFromPlaylist(0).filter { it.genre in titles }.forEach {
                    File(it.path).delete()
                    tracksDao.deleteTrack(it.id)
                }
            }
        }
    }
}
