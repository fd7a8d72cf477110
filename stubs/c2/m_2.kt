// media3 SilenceSkippingAudioProcessor, under its obfuscated name
package c2

typealias m_2 = androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
