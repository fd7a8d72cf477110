// Compose UI's SetComposingTextCommand: the text (a.c) and the new cursor position (b).
package M0

class y_2(@JvmField val a: a_2.Text, @JvmField val b: Int) : l_2
