// kotlinx.serialization's @JsonNames: the other names a property is read under.
package fb

@Target(AnnotationTarget.PROPERTY)
annotation class v_2(vararg val names: String)
