// Stands in for a kotlinx.serialization serializer and the annotations it carries.
package app.text.input

class SerializerHolder(val type: List<Annotation>)
