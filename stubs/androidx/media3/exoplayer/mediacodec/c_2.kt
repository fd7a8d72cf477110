// media3 DefaultMediaCodecAdapterFactory, under its obfuscated name
package androidx.media3.exoplayer.mediacodec

typealias c_2 = DefaultMediaCodecAdapterFactory
