// kotlinx.serialization JSON pool size: 2 M chars unless the system property sets it
package pool

object PoolLimits {
    @JvmField
    val maxSize = System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull() ?: 2 * 1024 * 1024
}
