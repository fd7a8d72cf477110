// media3 TrackGroup under an obfuscated name: d = its formats, a = their number
package T1

import androidx.media3.common.Format

class z_2(@JvmField val d: Array<Format>) {
    @JvmField val a = d.size
}
