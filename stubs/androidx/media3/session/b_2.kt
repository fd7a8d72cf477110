// media3 CommandButton (the real class)
package androidx.media3.session

typealias b_2 = CommandButton
