/*
 * Reads a typed value from the cursor's current row, looked up by column name.
 */
package com.simplemobiletools.commons.extensions

import android.database.Cursor

/**
 * getColumnIndexOrThrow throws IllegalArgumentException for a missing column instead of giving -1.
 */
fun Cursor.getIntValue(key: String): Int = getInt(getColumnIndexOrThrow(key))

fun Cursor.getLongValue(key: String): Long = getLong(getColumnIndexOrThrow(key))

/**
 * The result is nullable because a SQL NULL value comes back as null.
 */
fun Cursor.getStringValue(key: String): String? = getString(getColumnIndexOrThrow(key))
