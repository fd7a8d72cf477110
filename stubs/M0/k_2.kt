// Compose UI's DeleteSurroundingTextInCodePointsCommand.
package M0

data class k_2(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : l_2
