/*
 * Reads the system's blocked-number list and adds entries to it through the BlockedNumberContract
 * content provider.
 */
package app.extensions

import android.content.ContentValues
import android.content.Context
import android.provider.BlockedNumberContract.BlockedNumbers
import models.BlockedNumber

/** The numbers on the system's blocked-number list. */
fun Context.getBlockedNumbers(): ArrayList<BlockedNumber> {
    val numbers = ArrayList<BlockedNumber>()
    // The column order fixes the cursor indexes below: index 0 is the id and index 1 the number as
    // entered.
    val projection = arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
    // A null cursor leaves the list empty; use closes the cursor even when reading throws.
    contentResolver.query(BlockedNumbers.CONTENT_URI, projection, null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            numbers.add(BlockedNumber(cursor.getLong(0), cursor.getString(1)))
        }
    }
    return numbers
}

fun Context.addBlockedNumber(number: String) {
    val values = ContentValues().apply { put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number) }
    contentResolver.insert(BlockedNumbers.CONTENT_URI, values)
}
