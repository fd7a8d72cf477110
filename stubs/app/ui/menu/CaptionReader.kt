// media3 extractor's SeiReader: the track outputs that take the captions found in SEI messages.
package app.ui.menu

import androidx.media3.extractor.TrackOutput

class CaptionReader(@JvmField val outputs: Array<TrackOutput>)
