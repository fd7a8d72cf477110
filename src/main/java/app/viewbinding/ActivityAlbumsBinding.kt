/*
 * Wraps the inflated activity_albums layout, whose root is itself the albums list, so the list and
 * the binding's root are the same view.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.musicplayer.R

/** The views of an artist's albums screen (layout activity_albums). */
class ActivityAlbumsBinding(@JvmField val albumsList: MyRecyclerView) : ViewBinding {
    override fun getRoot(): View = albumsList

    companion object {
        /**
         * Inflates with no parent; the cast throws ClassCastException if the layout's root is not
         * a MyRecyclerView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityAlbumsBinding(inflater.inflate(R.layout.activity_albums, null, false) as MyRecyclerView)
    }
}
