// media3 MediaItem, under an invented name
package media

typealias MediaItemInfo = androidx.media3.common.MediaItem
