/*
 * Contract for whatever accepts PlaybackTask jobs and runs them against a player.
 */
package playback

/** What runs playback jobs with the player: the music screens, through their media controller. */
interface PlaybackHost {
    fun submit(task: PlaybackTask)
}
