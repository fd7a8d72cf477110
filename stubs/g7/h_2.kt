// The shared commons part's PropertiesDialog under its obfuscated name: e.e holds the property rows
package g7

import android.widget.LinearLayout

abstract class h_2 {
    abstract val e: Rows

    class Rows(@JvmField val e: LinearLayout)
}
