// media3 SessionCommand (the real class)
package androidx.media3.session

typealias Z1_2 = SessionCommand
