// media3's ParsableByteArray, which it is.
package W1

typealias t_2 = androidx.media3.common.util.ParsableByteArray
