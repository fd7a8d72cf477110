/*
 * Writes the text, then the platform line separator that BufferedWriter.newLine uses.
 */
package fileio

import java.io.BufferedWriter

fun BufferedWriter.writeLn(line: String) {
    write(line)
    newLine()
}
