// Stands in for a dialog of the bundled commons library that calls back with the picked value.
package g7

import androidx.appcompat.app.AlertDialog

class S_2(private val callback: (String) -> Unit) {
    @JvmField var l: AlertDialog? = null

    fun h(value: String) = callback(value)
}
