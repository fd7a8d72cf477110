// media3 MediaLibrarySessionImpl: the library session's callback, subscriptions and application handler
package androidx.media3.session

import android.os.Handler
import android.os.Looper
import com.google.common.collect.HashMultimap
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Future

abstract class G0_2 {
    /** The MediaLibrarySession this implements. */
    @JvmField
    var F: P0_2? = null
    lateinit var G: Callback
    /** Subscriptions: parent id to controller, and controller callback to parent id. */
    @JvmField
    val H = Subscriptions<String, P0_2.d_2>()
    @JvmField
    val I = Subscriptions<Any, String>()
    /**
     * Always bound to the main looper here; in media3 this handler runs on the session's
     * application looper, which the app may set to another thread.
     */
    @JvmField
    val applicationHandler = Handler(Looper.getMainLooper())

    /** onGetLibraryRootOnHandler: the root, as the callback gives it (none here) */
    open fun F(controller: P0_2.d_2, params: v0_2.a_2?): ListenableFuture<m_2<*>> = Futures.immediateFuture(m_2(0, null))

    /** resolveControllerInfoForCallback */
    abstract fun z(controller: P0_2.d_2): P0_2.d_2

    interface Callback {
        fun e(session: P0_2?, browser: P0_2.d_2, mediaId: String): ListenableFuture<m_2<*>>

        /** onUnsubscribe: accepted unless the app says otherwise. */
        fun h(session: P0_2?, browser: P0_2.d_2, parentId: String?): ListenableFuture<m_2<*>> = Futures.immediateFuture(m_2(0, null))
    }

    class Subscriptions<K, V> {
        @JvmField
        val map: HashMultimap<K, V> = HashMultimap.create()

        fun h(key: K, value: V) = map.remove(key, value)
    }

    companion object {
        @JvmStatic
        fun C(session: G0_2, runnable: Runnable) {
            if (Looper.myLooper() == session.applicationHandler.looper) runnable.run()
            else session.applicationHandler.post(runnable)
        }

        /** The future's value, or null when it is not done or failed. */
        @JvmStatic
        fun H(future: Future<*>): Any? =
            if (!future.isDone) null else try { Futures.getDone(future) } catch (e: Exception) { null }
    }
}
