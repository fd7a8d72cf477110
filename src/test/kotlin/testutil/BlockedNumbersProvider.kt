/*
 * Serves the blocked-number authority in Robolectric tests from an in-memory list. install
 * registers the provider under BlockedNumberContract.AUTHORITY, so inserts and queries through
 * that authority reach the list. An insert appends the original number and returns a URI ending in
 * its 1-based position. A query lists every number with that position as its id. Delete and update
 * change nothing and report 0 rows.
 */
package testutil

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers
import org.robolectric.Robolectric

/** The system's blocked-number list, which Robolectric does not have. */
class BlockedNumbersProvider : ContentProvider() {
    /**
     * Public so tests can seed or read the numbers directly. A number's id is its list index plus
     * one.
     */
    val numbers = mutableListOf<String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // values must not be null, because the !! throws otherwise. Only the original-number
        // column is read.
        numbers += values!!.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
        // The id is the new list size, so the first insert appends 1 to the URI.
        return ContentUris.withAppendedId(uri, numbers.size.toLong())
    }

    /**
     * Projection, selection, arguments and sort order are ignored, and every stored number is
     * returned on each query.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER)).apply {
            numbers.forEachIndexed { i, number -> addRow(arrayOf<Any>(i + 1L, number)) }
        }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

    companion object {
        fun install(): BlockedNumbersProvider =
            Robolectric.setupContentProvider(BlockedNumbersProvider::class.java, BlockedNumberContract.AUTHORITY)
    }
}
