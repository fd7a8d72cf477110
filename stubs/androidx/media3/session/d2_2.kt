// Stands in for media3's SessionResult under an obfuscated name; the real one.
package androidx.media3.session

typealias d2_2 = SessionResult

/** toBundle under its obfuscated name. */
fun SessionResult.b(): android.os.Bundle = toBundle()
