// Stands in for media3's LoadEventInfo, which it is.
package g2

typealias j_2 = androidx.media3.exoplayer.source.LoadEventInfo
