// kotlinx.serialization's ParametrizedSerializerCache: a serializer per class and type arguments.
package eb

import kotlin.reflect.KClass
import kotlin.reflect.KType

interface m0_2 {
    fun a(kClass: KClass<Any>, types: ArrayList<KType>): Result<Any?>
}
