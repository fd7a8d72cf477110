// media3 TrackGroup under an obfuscated name: d = its formats, a = their number
package T1

class z_2(@JvmField val d: Array<androidx.media3.common.a_2>) {
    @JvmField val a = d.size
}
