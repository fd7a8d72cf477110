// kotlinx.serialization's JSON helpers: c = the naming strategy for a descriptor.
package gb

object w_2 {
    @JvmStatic
    fun c(descriptor: cb.e_2, json: fb.a_2): Any? = json.namingStrategy
}
