// kotlinx.serialization's Json: the naming strategy of its configuration.
package fb

class a_2(@JvmField val namingStrategy: Any? = null)
