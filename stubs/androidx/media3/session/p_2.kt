// Stands in for media3's MediaController under an obfuscated name; the real one.
package androidx.media3.session

typealias p_2 = MediaController
