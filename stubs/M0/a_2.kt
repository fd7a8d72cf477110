// Compose UI's CommitTextCommand: the text (a.c) and the new cursor position (b).
package M0

class a_2(@JvmField val a: Text, @JvmField val b: Int) : l_2 {
    /** AnnotatedString: c = its text. */
    class Text(@JvmField val c: String)
}
