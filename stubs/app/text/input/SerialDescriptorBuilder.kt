// Stands in for kotlinx.serialization's descriptor builder (the annotations it is given).
package app.text.input

class SerialDescriptorBuilder {
    var type: List<Annotation> = emptyList()
}
