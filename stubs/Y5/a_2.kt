// Stands in for Crashlytics' report JSON transform: reads a JSON value into maps, lists and values.
package Y5

import android.util.JsonReader
import android.util.JsonToken

object a_2 {
    /**
     * Yields plain maps, lists and values, whereas Crashlytics' transform parses into its typed
     * report model objects.
     */
    @JvmStatic
    fun a(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = a(reader)
            reader.endObject()
            map
        }
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) list += a(reader)
            reader.endArray()
            list
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        JsonToken.NULL -> reader.nextNull().let { null }
        else -> reader.nextString()
    }

    /** ObjectParser */
    fun interface a_3 {
        fun f(reader: JsonReader): Any?
    }
}
