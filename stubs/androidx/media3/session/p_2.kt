// Stands in for media3's MediaController under an obfuscated name; the real one.
package androidx.media3.session

import androidx.media3.common.Player
import androidx.media3.common.Timeline

typealias p_2 = MediaController

/** Timeline.isEmpty under its obfuscated name. */
fun Timeline.q(): Boolean = isEmpty

/** addListener under its obfuscated name. */
fun MediaController.p(listener: Player.Listener) = addListener(listener)
