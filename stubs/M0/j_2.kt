// Compose UI's DeleteSurroundingTextCommand.
package M0

data class j_2(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : l_2
