/*
 * Defers one of several calls to a later run(): the constructor stores a receiver, two arguments
 * and a type code, and run() casts them and dispatches on the code. Codes 0 to 5 forward all three
 * values to a static helper, 6 and 7 update the album and playlist lists, and any other code calls
 * c on a service and then completes a task. The stored values must match the types the chosen code
 * casts to, or run() throws ClassCastException.
 */
package com.applovin.exoplayer2.m

import adapters.AlbumsListAdapter
import adapters.PlaylistsAdapter
import android.content.Intent
import android.graphics.RectF
import android.widget.ImageView
import callbacks.AlbumTracksCallback
import com.applovin.exoplayer2.v_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.simplemobiletools.musicplayer.activities.AlbumsActivity
import com.yandex.mobile.ads.impl.a52
import com.yandex.mobile.ads.impl.et0
import com.yandex.mobile.ads.impl.f52
import com.yandex.mobile.ads.impl.lq0
import com.yandex.mobile.ads.impl.sp1
import extensions.ContextExtensions

class q_2(receiver: Any?, first: Any?, second: Any?, type: Int) : Runnable {

    /**
     * d is the receiver, e the first argument and f the second, kept as given; c is the type code
     * that selects the branch in run().
     */
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?
    @JvmField
    val f: Any?
    @JvmField
    val c = type

    init {
        this.d = receiver
        this.e = first
        this.f = second
    }

    // Runs the task selected by c on the stored receiver and arguments
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val receiver = this.d
        val second = this.f
        val first = this.e
        when (c) {

            // Codes 0 to 5 pass the receiver and both arguments, after casting, to a static helper
            // unchanged.
            0 -> {
                n_2.a_2.e(receiver as n_2.a_2?, first as v_2?, second as com.applovin.exoplayer2.c.h_2?)
            }

            1 -> {
                com.monetization.ads.exo.drm.f_2.a_2.d(
                    receiver as com.monetization.ads.exo.drm.f_2.a_2?,
                    first as com.monetization.ads.exo.drm.f_2?,
                    second as Exception?
                )
            }

            2 -> {
                com.vungle.ads.internal.network.e_2.b(
                    receiver as com.vungle.ads.internal.network.e_2?,
                    first as String?,
                    second as String?
                )
            }

            3 -> {
                et0.b(receiver as et0?, first as String?, second as Throwable?)
            }

            4 -> {
                lq0.b(receiver as lq0?, first as f52?, second as a52?)
            }

            5 -> {
                sp1.b(receiver as sp1?, first as RectF?, second as ImageView?)
            }

            6 -> {
                val activity = receiver as AlbumsActivity
                val listItems = first as ArrayList<*>
                val albumTracks = second as ArrayList<*>
                val albumsList = activity.getBinding().albumsList
                val callback = AlbumTracksCallback(0, activity, albumTracks)
                val adapter = AlbumsListAdapter(activity, listItems, albumsList, callback)
                activity.getBinding().albumsList.adapter = adapter
                // The layout animation is scheduled only when system animations are on; otherwise
                // the new adapter is shown without it.
                if (ContextExtensions.areSystemAnimationsEnabled(activity)) {
                    activity.getBinding().albumsList.scheduleLayoutAnimation()
                }
            }

            7 -> {
                val adapter = receiver as PlaylistsAdapter
                val playlistsToDelete = first as ArrayList<*>
                val positions = second as ArrayList<Int>
                (adapter.playlists as MutableCollection<Any?>).removeAll(pa.s_2.O0(playlistsToDelete) as Collection<Any?>)
                adapter.removeSelectedItems(positions)
            }

            else -> {
                val intent = first as Intent?
                val source = second as TaskCompletionSource<Any?>?
                val service = receiver as u6.h_2
                // The finally block sets the task result to null even when service.c throws, so
                // anything waiting on the task completes; the exception still propagates out of
                // run() afterwards.
                try {
                    service.c(intent)
                } finally {
                    source!!.setResult(null)
                }
            }
        }
        return
    }
}
