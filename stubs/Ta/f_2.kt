// kotlinx.coroutines' Flow under obfuscated names (g = collect).
package Ta

interface f_2 {
    suspend fun g(collector: g_2)
}
