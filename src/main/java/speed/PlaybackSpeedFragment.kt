/*
 * Maps a SeekBar's integer progress to a playback speed and saves each change to prefs; the slow
 * and fast buttons get listener objects built with this fragment.
 */
package speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.clicks.ActionClickListener
import app.clicks.MultiClickListener
import com.simplemobiletools.musicplayer.R
import config.prefs

/** The playback speed, 0.25x to 3x in steps of 0.05: the bar, slower and faster; each change is saved. */
class PlaybackSpeedFragment : DialogFragment() {
    var speedBar: SeekBar? = null
    /**
     * (3 - 0.25) / 0.05 gives 55, so progress 0 is 0.25x and progress 55 is 3x.
     */
    val maxProgress = ((MAX_SPEED - MIN_SPEED) / STEP).toInt()

    /**
     * Rounding to hundredths drops float noise: progress 15 gives 0.25 + 0.75 = 1.0x.
     */
    fun speedAt(progress: Int): Float = Math.round((MIN_SPEED + progress * STEP) * 100) / 100f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_playback_speed, container, false)
        val label = view.requireViewById<TextView>(R.id.playback_speed_label)
        val bar = view.requireViewById<SeekBar>(R.id.playback_speed_seekbar)
        bar.max = maxProgress
        // A saved speed of 1.0x gives (1.0 - 0.25) / 0.05 = 15; the SeekBar clamps any value
        // outside 0..55.
        bar.progress = Math.round((requireContext().prefs.playbackSpeed - MIN_SPEED) / STEP)
        label.text = "${speedAt(bar.progress)}x"
        // The listener is attached after the initial progress is set, so opening the dialog does
        // not rewrite the saved speed.
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so progress changes made in code are saved too.
                requireContext().prefs.playbackSpeed = speedAt(progress)
                label.text = "${speedAt(progress)}x"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        speedBar = bar
        view.requireViewById<View>(R.id.playback_speed_slow).setOnClickListener(MultiClickListener(this, 10))
        view.requireViewById<View>(R.id.playback_speed_fast).setOnClickListener(ActionClickListener(this, 9))
        return view
    }

    companion object {
        const val MIN_SPEED = 0.25f
        const val MAX_SPEED = 3f
        const val STEP = 0.05f
    }
}
