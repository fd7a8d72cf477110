/*
 * Runs the app's media3 library service: one ExoPlayer inside a MediaLibrarySession, a browse tree
 * answered from a StateTracker, a stored queue for resumption, a sleep timer, and a playback speed
 * taken from preferences. onCreate builds the player, hooks up queue saving and the speed
 * listener, builds the session and starts reading the library in the background. onDestroy cancels
 * the timer and the listener and saves the queue before the session and the player are released.
 * Browse requests wait for the library through afterLoad, and the sleep timer is posted on a
 * main-looper handler.
 */
package com.simplemobiletools.musicplayer.playback

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.SessionError
import androidx.media3.session.P0_2
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.runnables.DefaultRendererFactory
import app.tasks.DispatchRunnable
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import com.simplemobiletools.musicplayer.models.QueueItem
import commands.CustomCommand
import config.prefs
import data.QueueStorage
import state.StateTracker
import threads.Background
import ui.LibraryTask

/**
 * The media library service: the app's player, which the screens reach through media controllers,
 * and the library, which media browsers read from the provider.
 */
class PlaybackService : MediaLibraryService() {
    /**
     * Set in onCreate. Any use before that throws, because it is lateinit.
     */
    lateinit var player: ExoPlayer
    private var mediaSession: MediaLibrarySession? = null
    /**
     * Lazy, so the provider is first built by whichever use comes first, the background load in
     * onCreate or a browse call.
     */
    private val provider by lazy { StateTracker(this) }
    /**
     * Carries the sleep timer. The same sleep Runnable is posted and removed, so removeCallbacks
     * finds it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** The speed chosen in the settings, applied as it changes (held here: preferences keep listeners weakly). */
    private val speedListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "playback_speed") player.setPlaybackSpeed(prefs.playbackSpeed)
    }

    /** The sleep timer's end: playback stops. */
    private val sleep = Runnable { player.pause() }

    /**
     * Returns the same provider object as currentState.
     */
    fun getMediaItemProvider() = provider

    /** The service's state as its merged tasks hand it on: the library it offers and whether it is read. */
    fun currentState() = provider

    override fun onCreate() {
        super.onCreate()
        // The player screen's seek buttons move by 10 seconds (its progress bar counts seconds)
        player = ExoPlayer.Builder(this, DefaultRendererFactory(this))
            .setSeekBackIncrementMs(SEEK_STEP_MS).setSeekForwardIncrementMs(SEEK_STEP_MS).build()
        player.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                // A save happens on a timeline change, an item change or a play or pause. A seek
                // alone triggers no save, so the stored position is updated at the next such event
                // or in onDestroy.
                if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_IS_PLAYING_CHANGED)) {
                    saveQueue()
                }
            }
        })
        // The current speed is applied once here; after that, the listener registered on the next
        // line applies changes.
        player.setPlaybackSpeed(prefs.playbackSpeed)
        prefs.prefs.registerOnSharedPreferenceChangeListener(speedListener)
        // The session is built after the player it wraps, with SessionCallback answering browse,
        // add, resume and custom requests.
        mediaSession = MediaLibrarySession.Builder(this, player, SessionCallback()).build()
        // The library is read off the main thread; afterLoad covers requests that arrive before
        // this read is finished.
        Background.execute { provider.load() }
    }

    /**
     * Every controller gets the same session; after onDestroy this is null.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    override fun onDestroy() {
        // Cancelling the timer first means it cannot pause a player that has already been
        // released.
        handler.removeCallbacks(sleep)
        prefs.prefs.unregisterOnSharedPreferenceChangeListener(speedListener)
        // The queue is saved before player.release because saveQueue reads the player's items and
        // position.
        saveQueue()
        mediaSession?.release()
        mediaSession = null
        player.release()
        super.onDestroy()
    }

    /** Stores the queue, its current track and the position in it, for a later resumption. */
    private fun saveQueue() {
        // With no items, the previously stored queue is left as it is.
        if (player.mediaItemCount == 0) {
            return
        }
        val current = player.currentMediaItemIndex
        // The position is truncated to whole seconds: 65,400 ms becomes 65.
        val position = (player.currentPosition / 1000).toInt()
        // Items whose mediaId is not a number are skipped, and the rest keep their player index as
        // their order, which can leave gaps. Only the current item carries the position. For
        // example, ids 12, x and 30 with the current index at 2 and 65 s give (12, 0, false, 0)
        // and (30, 2, true, 65).
        val items = (0 until player.mediaItemCount).mapNotNull { index ->
            player.getMediaItemAt(index).mediaId.toLongOrNull()?.let { QueueItem(it, index, index == current, if (index == current) position else 0) }
        }
        // The items are read from the player on the calling thread and only storage moves to the
        // background. Deleting first and then inserting replaces the whole stored queue.
        Background.execute {
            val dao = QueueStorage.getQueueDao(this)
            dao.deleteAll()
            dao.insertAll(items)
        }
    }

    /** The provider's answer once the library is read, reading it first where it is not. */
    private fun <T> afterLoad(answer: () -> T): ListenableFuture<T> {
        // Once the library is ready, the answer is computed at once and returned as a completed
        // future.
        if (provider.state == StateTracker.STATE_READY) {
            return Futures.immediateFuture(answer())
        }
        // Otherwise the future completes with the answer inside the task given to Background along
        // with the provider's loader.
        val result = SettableFuture.create<T>()
        Background.execute(LibraryTask(1, provider.loader) { result.set(answer()) })
        return result
    }

    private inner class SessionCallback : MediaLibrarySession.Callback {
        /**
         * The root is answered like any other item, under StateTracker.ROOT_ID.
         */
        override fun onGetLibraryRoot(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?
        ): ListenableFuture<LibraryResult<MediaItem>> = onGetItem(session, browser, StateTracker.ROOT_ID)

        override fun onGetItem(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, mediaId: String
        ): ListenableFuture<LibraryResult<MediaItem>> = afterLoad {
            // An id missing from the tree, or a node without an item, gives ERROR_BAD_VALUE.
            provider.nodes[mediaId]?.item?.let { LibraryResult.ofItem(it, null) } ?: LibraryResult.ofError(SessionError.ERROR_BAD_VALUE)
        }

        override fun onGetChildren(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String, page: Int, pageSize: Int, params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = afterLoad {
            // Children are split into pages of pageSize, and a page past the end gives an empty
            // list. With 25 children and pageSize 10, page 2 has 5 items and page 3 is empty.
            // Lists.partition needs pageSize to be at least 1.
            provider.nodes[parentId]?.let { node ->
                LibraryResult.ofItemList(Lists.partition(node.children, pageSize).getOrElse(page) { emptyList() }, params)
            } ?: LibraryResult.ofError(SessionError.ERROR_BAD_VALUE)
        }

        // Items from a controller carry their file in the request metadata only.
        override fun onAddMediaItems(
            session: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> = Futures.immediateFuture(mediaItems.map {
            // Items that already carry a playback URI pass unchanged. Others take the request
            // metadata's mediaUri as their URI.
            if (it.localConfiguration != null) it else it.buildUpon().setUri(it.requestMetadata.mediaUri).build()
        }.toMutableList())

        /** The stored queue, at its stored track and position. */
        override fun onPlaybackResumption(
            session: MediaSession, controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            // The stored queue is read by a DispatchRunnable on a background thread, which
            // completes result. The transform then converts it on whichever thread completes it.
            val result = SettableFuture.create<P0_2.f_2>()
            Background.execute(DispatchRunnable(19, this@PlaybackService, result))
            return Futures.transform(result, { it.toMediaItemsWithStartPosition() }, MoreExecutors.directExecutor())
        }

        // Every controller may browse and send the app's own commands.
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
            // The controller is offered the default session and library commands plus every
            // CustomCommand, so the sleep timer commands are not refused.
            val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
            CustomCommand.entries.forEach { commands.add(it.sessionCommand) }
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(commands.build()).build()
        }

        override fun onCustomCommand(
            session: MediaSession, controller: MediaSession.ControllerInfo, customCommand: SessionCommand, args: Bundle
        ): ListenableFuture<SessionResult> {
            // Any custom command, even one passed on to super, first cancels a pending timer. A
            // new timer therefore replaces the old one, and CANCEL needs no step of its own.
            handler.removeCallbacks(sleep)
            when (customCommand.customAction) {
                // Seconds become milliseconds as a Long: 900 becomes 900,000. A missing extra
                // reads as 0, which pauses playback on the next pass of the main looper.
                CustomCommand.SET_SLEEP_TIMER.customAction -> handler.postDelayed(sleep, args.getInt(CustomCommand.EXTRA_SECONDS) * 1000L)
                CustomCommand.CANCEL_SLEEP_TIMER.customAction -> {}
                else -> return super.onCustomCommand(session, controller, customCommand, args)
            }
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    companion object {
        /**
         * The step for both seek back and seek forward: 10,000 ms, set on the player builder in
         * onCreate.
         */
        const val SEEK_STEP_MS = 10_000L
    }
}
