// kotlinx.serialization's KTypeWrapper: a type argument as a cache key.
package eb

import kotlin.reflect.KType

data class Q_2(val type: KType)
