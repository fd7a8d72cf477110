// media3 PlayerInfo under its obfuscated name: j = timeline, h = repeat mode
package androidx.media3.session

class S1_2(@JvmField val j: Any?, @JvmField val h: Int)
