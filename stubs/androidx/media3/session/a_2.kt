// media3 CacheBitmapLoader, under its obfuscated name
package androidx.media3.session

typealias a_2 = CacheBitmapLoader
