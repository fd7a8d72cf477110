// androidx.core ContextCompat under its obfuscated name
package i1

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)

    @JvmStatic
    fun getDrawable(context: Context, id: Int) = ContextCompat.getDrawable(context, id)
}
