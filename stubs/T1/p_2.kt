// media3 MediaItem (the real class)
package T1

typealias p_2 = androidx.media3.common.MediaItem
