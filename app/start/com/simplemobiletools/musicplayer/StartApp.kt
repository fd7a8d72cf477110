/*
 * Runs the app inside Robolectric's simulated Android and prints its first screen as indented text
 * on standard output. start picks an intent, builds and sets up the activity, then drains the main
 * looper so posted work has run. After that it walks the window's view tree. printView recurses
 * through child views and hands any Compose host to printSemantics, which walks that semantics
 * tree. Both print only what is visible or carries text, so the output reads as an outline of the
 * screen.
 */
package com.simplemobiletools.musicplayer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, its host here (the README's start command):
 *   mvn -B -q test -Dtest=StartApp [-Dactivity=AboutActivity]
 * Opens the launcher (or the named activity of the manifest) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity").orEmpty()
        // An empty or unset activity property falls back to the launcher intent. The !! fails the
        // run when the manifest declares no launcher activity.
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            // The flag value 1 asks PackageManager for the manifest's activities. A package
            // without any activities gives an empty list instead of null.
            val activities = app.packageManager.getPackageInfo(app.packageName, 1).activities.orEmpty()
            // Matches either the full class name or a simple name after a dot, so AboutActivity
            // matches any package's AboutActivity. The first match in manifest order wins.
            val info = activities.firstOrNull { it.name == name || it.name.endsWith(".$name") }
                ?: error("no activity $name in the manifest; it has: " + activities.joinToString { it.name })
            Intent().setClassName(app, info.name)
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup drives the activity through create, start, post-create, resume and visible, so the
        // view tree exists before it is printed.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Runs the work the lifecycle posted to the main looper, so views added by posted tasks
        // show up in the dump.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${cls.name}: ${activity.title}")
        printView(activity.window.decorView, "")
        // Shows whether the activity asked to close itself during start-up, which would explain an
        // empty or partial tree.
        println("== finishing: ${activity.isFinishing}")
    }

    private fun printView(v: View, indent: String) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.visibility != View.VISIBLE) return
        // A view without an id, or with an id that has no resource entry, prints no #name instead
        // of failing the run.
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // Only a TextView with non-empty text adds its quoted text. Every other view prints just
        // its class and id.
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName}$id$text")
        if (v is Toolbar) {
            v.title?.let { println("$indent  title \"$it\"") }
            // Menu items print their id's entry name, falling back to the plain number through
            // name.
            for (i in 0 until v.menu.size()) v.menu.getItem(i).let { println("$indent  menu #${it.itemId.name(v)} \"${it.title}\"") }
        }
        // A Compose host exposes its semantics tree here. The unmerged tree keeps each node's own
        // text separate instead of folding it into its parents.
        if (v is ViewRootForTest) printSemantics(v.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (v is ViewGroup) for (i in 0 until v.childCount) printView(v.getChildAt(i), "$indent  ")
    }

    private fun printSemantics(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val shown = listOfNotNull(texts?.let { "\"$it\"" }, description?.let { "[$it]" })
        if (shown.isNotEmpty()) println(indent + shown.joinToString(" "))
        // Nodes that show nothing keep the parent's indent, so wrapper nodes don't add depth to
        // the output.
        node.children.forEach { printSemantics(it, if (shown.isEmpty()) indent else "$indent  ") }
    }

    /**
     * Gives the resource entry name of an id, or its decimal value when the lookup throws.
     */
    private fun Int.name(v: View) = runCatching { v.resources.getResourceEntryName(this) }.getOrDefault(toString())
}
