package com.simplemobiletools.musicplayer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.ActivityTrackBinding
import library.Track

/** The player screen: the track's artwork, or a medium-rectangle ad in its place, and a banner slot. */
class TrackActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrackBinding

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No medium-rectangle ad gets loaded (the ad stand-ins load none), so the artwork shows.
        binding.root.post(com.google.android.material.internal.n_2(this, true))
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
