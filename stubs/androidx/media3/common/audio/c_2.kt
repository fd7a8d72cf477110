// media3 SonicAudioProcessor, under its obfuscated name
package androidx.media3.common.audio

typealias c_2 = SonicAudioProcessor
