// Compose UI's SetComposingRegionCommand.
package M0

data class x_2(val start: Int, val end: Int) : l_2
