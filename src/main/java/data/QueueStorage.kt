/*
 * Gives Java callers a static accessor, through @JvmStatic, to the queue DAO of
 * SongsDatabase.getInstance's database.
 */
package data

import android.content.Context
import com.simplemobiletools.musicplayer.daos.QueueDao
import com.simplemobiletools.musicplayer.databases.SongsDatabase

/** The stored playback queue, read when playback resumes. */
object QueueStorage {
    @JvmStatic
    fun getQueueDao(context: Context): QueueDao = SongsDatabase.getInstance(context).getQueueDao()
}
