/*
 * Reads and clicks Compose content in Robolectric tests through its semantics tree. roots finds
 * every Compose root view under the activity's window and measures it. nodes flattens each root's
 * unmerged semantics tree, and texts and click search that flat list. Every read idles the main
 * looper first, so changes posted by an earlier click are visible before the tree is read.
 */
package testutil

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Reads Compose content through its semantics tree (the registry serves no Compose ui-test). */
object Compose {
    /**
     * Idles before the walk so that pending work is applied, and again after measuring so that
     * work posted during layout also runs.
     */
    fun roots(activity: Activity): List<ViewRootForTest> {
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableListOf<ViewRootForTest>()
        // Keeps descending past a root it has found, so roots nested inside other views are found
        // too.
        fun walk(v: View) {
            if (v is ViewRootForTest) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // A device measures the changed content when it draws; Robolectric draws nothing, so measure here
        found.forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
        return found
    }

    fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Pre-order walk: a parent always comes before its children, so later entries lie deeper
        // in the tree.
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        // The unmerged tree keeps each child's own text, so a label inside a button is a node of
        // its own.
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Every text and content description shown. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the innermost clickable node that shows [text] (itself or through a child), then lets the UI settle. */
    fun click(activity: Activity, text: String) {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) ||
                n.children.any(::shows)
        // nodes lists parents first, so the last clickable match is the innermost one. A clickable
        // child that shows the text wins over a clickable parent that shows it only through that
        // child.
        val node = nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            ?: error("nothing clickable shows \"$text\"; shown: ${texts(activity)}")
        // Invokes the node's click action directly; a null action does nothing.
        node.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
