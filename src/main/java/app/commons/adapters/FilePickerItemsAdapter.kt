/*
 * Shows a fixed list of FileDirItem as padded TextViews built in code, with no layout file.
 * Binding sets the name and a listener that passes the item itself, so a click needs no position
 * lookup.
 */
package app.commons.adapters

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.commons.models.FileDirItem

/** The rows of the file picker: one name each (folders end in '/'); a click hands the item on. */
class FilePickerItemsAdapter(
    val activity: Activity,
    val items: List<FileDirItem>,
    recyclerView: RecyclerView,
    val itemClick: (Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(activity).apply { setPadding(48, 32, 48, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = if (item.isDirectory) item.name + "/" else item.name
        holder.itemView.setOnClickListener { itemClick(item) }
    }
}
