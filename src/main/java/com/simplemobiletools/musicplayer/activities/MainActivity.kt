package com.simplemobiletools.musicplayer.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.ActivityMainBinding
import com.simplemobiletools.musicplayer.R

/** The launcher: the toolbar with the main menu, the tab pages, the sleep timer and the current track bar. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainToolbar.title = getString(R.string.app_name)
    }
}
