// Stands in for an R8-merged helper class: Compose Offset helpers and the commons Cursor getters.
package r0

import android.database.Cursor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import com.simplemobiletools.commons.extensions.getIntValue
import com.simplemobiletools.commons.extensions.getStringValue

object c_2 {
    @JvmStatic
    fun f(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic
    fun M(offset: Long): Boolean = Offset(offset).isSpecified

    @JvmStatic
    fun y(cursor: Cursor, column: String): Int = cursor.getIntValue(column)

    @JvmStatic
    fun F(cursor: Cursor, column: String): String? = cursor.getStringValue(column)

    /** TextUnit(value, type) packed: the unit type above the low 32 bits, the value's bits below. */
    @JvmStatic
    fun Q(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
