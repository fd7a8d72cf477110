// media3 Format, under its obfuscated name
package androidx.media3.common

typealias a_2 = Format
