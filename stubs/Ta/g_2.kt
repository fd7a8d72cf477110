// kotlinx.coroutines' FlowCollector under an obfuscated name.
package Ta

fun interface g_2 {
    suspend fun emit(value: Any?)
}
