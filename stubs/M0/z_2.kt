// Compose UI's SetSelectionCommand.
package M0

data class z_2(val start: Int, val end: Int) : l_2
