package adapters

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.commons.views.MyTextView
import library.Album
import library.AlbumHeader
import library.AlbumSection
import library.Folder
import library.Playlist
import library.Track

/** A screen's list: one text row per item; a click on a row hands its item to itemClick. */
abstract class BaseMusicAdapter(
    @JvmField val activity: Activity,
    items: ArrayList<*>,
    @JvmField val recyclerView: MyRecyclerView,
    private val itemClick: (Any?) -> Unit
) : RecyclerView.Adapter<BaseMusicAdapter.Holder>() {
    @JvmField
    var items = ArrayList<Any?>(items)

    fun submitItems(newItems: ArrayList<*>) {
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    /** Tells the list that the rows at these positions are gone from items. */
    fun removeSelectedItems(positions: ArrayList<Int>) {
        positions.sortedDescending().forEach { notifyItemRemoved(it) }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(MyTextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = when (item) {
            is Track -> item.title
            is AlbumHeader -> item.title
            is AlbumSection -> item.title
            is Album -> item.title
            is Playlist -> item.title
            is Folder -> item.title
            else -> item.toString()
        }
        holder.text.setOnClickListener { itemClick(item) }
    }

    class Holder(@JvmField val text: MyTextView) : RecyclerView.ViewHolder(text)
}
