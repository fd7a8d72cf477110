// Stands in for media3's MediaLoadData, which it is.
package g2

typealias k_2 = androidx.media3.exoplayer.source.MediaLoadData
