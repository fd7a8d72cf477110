/*
 * Shows the playback queue as plain text under a toolbar with a back arrow. In the background it
 * maps library tracks by media store id, sorts queue rows by trackOrder, marks the current row
 * with a leading arrow, and posts the joined lines to the UI thread.
 */
package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import android.widget.TextView
import app.clicks.BaseActivity
import app.clicks.DialogClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.databases.SongsDatabase
import helpers.FeatureFlags

/** The playback queue: the queued tracks' titles in their order, the current one marked. */
class QueueActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_toolbar)
        val toolbar = requireViewById<MaterialToolbar>(R.id.simple_toolbar)
        toolbar.setTitle(R.string.queue)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(DialogClickListener(this, 4))
        FeatureFlags.runInBackground {
            val db = SongsDatabase.getInstance(this)
            // the queue stores each track's media store id, as the player's media items carry it
            val tracks = db.getTracksDao().getTracksFromPlaylist(0).associateBy { it.mediaStoreId }
            // Queue rows whose track is not in the library are dropped: with orders 0, 1, 2 and
            // track 1 missing, two lines remain.
            val lines = db.getQueueDao().getAll().sortedBy { it.trackOrder }.mapNotNull { item ->
                tracks[item.trackId]?.let { (if (item.isCurrent) "▶ " else "") + it.title }
            }
            // An empty queue leaves the text empty.
            runOnUiThread { requireViewById<TextView>(R.id.simple_content).text = lines.joinToString("\n") }
        }
    }
}
