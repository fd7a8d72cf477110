/*
 * Puts one value into a view according to display options. Visibility comes from the options, the
 * content from the snapshot.
 */
package app.binding

import android.view.View
import android.widget.TextView
import app.model.DisplayOptions

/** Shows [snapshot] in [view]: as the text of a TextView, else as the view's tag. */
fun bindView(view: View, snapshot: Any?, options: DisplayOptions) {
    view.visibility = if (options.visible) View.VISIBLE else View.GONE
    // A null snapshot clears the text or the tag.
    if (view is TextView) view.text = snapshot?.toString() else view.tag = snapshot
}
