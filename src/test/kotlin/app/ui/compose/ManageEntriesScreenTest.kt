/*
 * Renders ManageEntriesScreen in a plain ComponentActivity and wires every callback to append a
 * label to done, so each test checks which actions fired and in what order. The entries come from
 * a mutableStateOf that is read inside the composable, so assigning shown.value recomposes the
 * screen without setting the content again. The testutil Compose helpers read and click nodes of
 * the semantics tree. longPress invokes a node's OnLongClick action directly, then idles the main
 * looper so the new state is drawn.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import models.ListEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.Compose

@RunWith(RobolectricTestRunner::class)
class ManageEntriesScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val done = mutableListOf<String>()

    /**
     * Because screen() reads this state, changing its value recomposes the screen.
     */
    private val shown = mutableStateOf(emptyList<ListEntry>())

    private fun show(entries: List<ListEntry>) {
        shown.value = entries
        // Called once per test; later changes to the entries go only through shown.
        activity.setContent { screen() }
    }

    @Composable
    private fun screen() {
        ManageEntriesScreen(
            goBack = { done += "back" }, onAdd = { done += "add" }, onFirstOption = {}, onSecondOption = {},
            onGrantPermission = {}, showSettings = false, hasPermission = true, firstSettingChecked = false,
            onFirstSettingChange = {}, secondSettingChecked = false, onSecondSettingChange = {},
            entries = persistentListOf(*shown.value.toTypedArray()),
            onDelete = { done += "delete ${it.sorted()}" }, onEdit = { done += "edit ${it.id}" },
            onCopy = { done += "copy ${it.id}" },
        )
    }

    private fun longPress(text: String) {
        // Searches a node and all its descendants for the text, because a row's text can sit on
        // child nodes rather than on the node carrying the long-click action.
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any(::shows)
        // Several nested nodes can carry both the action and the text; the last one returned is
        // used.
        Compose.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnLongClick) != null && shows(it) }
            .config[SemanticsActions.OnLongClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun selectionActionsCopyDeleteAndSelectAll() {
        show(listOf(ListEntry(1, "Alice", "111"), ListEntry(2, null, "222"), ListEntry(3, "Carol", "333")))
        assertTrue(Compose.texts(activity).containsAll(listOf("Manage entries", "Alice", "111", "222", "Carol")))
        // A plain tap with nothing selected edits the entry, giving "edit 1".
        Compose.click(activity, "Alice")
        // One selected entry offers copy; copying leaves the selection.
        longPress("Alice")
        assertTrue(Compose.texts(activity).containsAll(listOf("1 / 3", "Copy", "Delete")))
        Compose.click(activity, "Copy")
        assertTrue(Compose.texts(activity).contains("Manage entries"))
        // Two selected: no copy; a tap on the counter selects all, delete hands over every id.
        longPress("222")
        Compose.click(activity, "Carol")
        // The counter reads selected / total: 2 of the 3 entries.
        assertTrue(Compose.texts(activity).contains("2 / 3"))
        assertFalse(Compose.texts(activity).contains("Copy"))
        // A tap on the counter selects all three, so the delete callback gets ids 1, 2 and 3,
        // sorted by the callback.
        Compose.click(activity, "2 / 3")
        Compose.click(activity, "Delete")
        // Back first leaves the selection, then the screen.
        longPress("Alice")
        // System back while a selection exists only clears it; the title shows again and the later
        // Back click leaves the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Compose.texts(activity).contains("Manage entries"))
        Compose.click(activity, "Back")
        assertEquals(listOf("edit 1", "copy 1", "delete [1, 2, 3]", "back"), done)
    }

    @Test
    fun anEmptyListOffersToAddAnEntry() {
        show(emptyList())
        Compose.click(activity, "Add entry")
        assertEquals(listOf("add"), done)
    }

    @Test
    fun aShownRowFollowsItsEntrysNewNameAndValue() {
        show(listOf(ListEntry(1, "Alice", "111")))
        // The first read lets the initial composition happen before the entry changes.
        Compose.texts(activity)
        shown.value = listOf(ListEntry(1, "Alicia", "112"))
        val texts = Compose.texts(activity)
        assertTrue("shown: $texts", texts.containsAll(listOf("Alicia", "112")) && "Alice" !in texts)
    }
}
