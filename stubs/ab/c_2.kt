// kotlinx.serialization's KSerializer.
package ab

interface c_2<T>
