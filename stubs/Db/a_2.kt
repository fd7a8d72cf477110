// androidx.webkit's BoundaryInterfaceReflectionUtil (a = castToSuppLibClass); hands on to the real one.
package Db

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object a_2 {
    /**
     * Null handler throws; library returns null.
     */
    @JvmStatic
    fun <T> a(type: Class<T>, handler: InvocationHandler?): T = BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)!!
}
