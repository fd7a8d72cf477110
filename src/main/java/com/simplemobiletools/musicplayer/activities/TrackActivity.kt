/*
 * Shows the player screen for one track, named by its row id in the Intent. onCreate builds the
 * views and hooks up the clicks. A worker thread then finds the track row and hands the track,
 * then its artwork or a fallback icon, to the UI thread. The progress bar follows the player in
 * whole seconds: once at start through followPlayer, then every second between onResume and
 * onPause.
 */
package com.simplemobiletools.musicplayer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.clicks.ActionClickListener
import app.clicks.ActivityClickListener
import app.clicks.MultiClickListener
import app.viewbinding.ActivityTrackBinding
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import app.dispatch2.SwitchRunnable
import app.runnables.ActionRunnable
import app.runnables.DispatchRunnable
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import library.Track
import musicbase.BaseMusicActivity
import kotlin.concurrent.thread

/** The player screen: the track's artwork, or a medium-rectangle ad in its place, and a banner slot. */
class TrackActivity : BaseMusicActivity() {
    /**
     * Set in onCreate before anything reads binding; reading it earlier throws.
     */
    private lateinit var trackBinding: ActivityTrackBinding

    // Some callers read the binding as a property, others call getBinding().
    @get:JvmName("binding")
    val binding: ActivityTrackBinding
        get() = trackBinding

    fun getBinding() = trackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackBinding = ActivityTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.activityTrackToolbar.setNavigationOnClickListener { finish() }
        binding.activityTrackToolbar.menu.add(R.string.queue).setOnMenuItemClickListener {
            startActivity(Intent(this, QueueActivity::class.java))
            true
        }
        binding.playPause.setOnClickListener(ActivityClickListener(this, 2))
        binding.seekBack.setOnClickListener(MultiClickListener(this, 9))
        binding.seekForward.setOnClickListener(ActionClickListener(this, 6))
        // The progress bar counts seconds, as the seek buttons' steps do
        followPlayer(::updateProgress)
        // No medium-rectangle ad gets loaded (the ad stand-ins load none), so the artwork shows.
        binding.root.post(com.google.android.material.internal.n_2(this, true))
        // A missing extra gives 0, and the inserts never store id 0 because they turn it into a
        // fresh id, so the search then finds nothing.
        val trackId = intent.getLongExtra(TRACK_ID, 0)
        // Database reads stay off the main thread; every view change goes back through
        // runOnUiThread.
        thread {
            val db = SongsDatabase.getInstance(this)
            // Looks in playlist 0 first, then in each playlist in getAll order, reading one
            // playlist's rows at a time and stopping at the first matching id; every row has its
            // own id, so at most one row matches.
            val track = (listOf(0) + db.getPlaylistsDao().getAll().map { it.id }).asSequence()
                .flatMap { db.getTracksDao().getTracksFromPlaylist(it) }.firstOrNull { it.id == trackId }
            // the track plays alone; without one the screen closes
            runOnUiThread(SwitchRunnable(13, track, this))
            // A null or empty coverArt path skips decoding, and a file that
            // Drawable.createFromPath cannot read also gives null; both fall back to the music
            // note icon.
            val artwork = track?.coverArt?.takeIf { it.isNotEmpty() }?.let { Drawable.createFromPath(it) }
            runOnUiThread(
                if (artwork != null) DispatchRunnable(12, this, artwork)
                else ActionRunnable(20, this, ContextCompat.getDrawable(this, R.drawable.ic_music_note_vector))
            )
        }
    }

    /** Follows the playing track once a second while the screen is shown. */
    private val progressTicker = object : Runnable {
        // Reposts itself after each run, so the single post from onResume keeps it going until
        // onPause removes it.
        override fun run() {
            withPlayer(::updateProgress)
            binding.progressBar.postDelayed(this, 1000)
        }
    }

    /**
     * Works in whole seconds: a duration of 215,400 ms gives max 215, and a position of 61,999 ms
     * gives progress 61. While the duration is still C.TIME_UNSET, the old max stays.
     */
    private fun updateProgress(player: Player) {
        if (player.duration != C.TIME_UNSET) binding.progressBar.max = (player.duration / 1000).toInt()
        binding.progressBar.progress = (player.currentPosition / 1000).toInt()
    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.postDelayed(progressTicker, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending tick from the same view it was posted on, so nothing updates while
        // the screen is hidden.
        binding.progressBar.removeCallbacks(progressTicker)
    }

    companion object {
        const val TRACK_ID = "track_id"

        /** Opens the player screen for a clicked track; other rows open nothing. */
        @JvmStatic
        fun open(activity: Activity, item: Any?) {
            if (item is Track) activity.startActivity(Intent(activity, TrackActivity::class.java).putExtra(TRACK_ID, item.id))
        }
    }
}
