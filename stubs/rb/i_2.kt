// okhttp's RealConnectionPool: the task runner and the unit of its keep-alive (5 idle connections, 5 units).
package rb

import java.util.concurrent.TimeUnit

class i_2(@JvmField val taskRunner: Any, @JvmField val timeUnit: TimeUnit) {
    @JvmField
    val maxIdleConnections = 5

    @JvmField
    val keepAliveDuration = 5L
}
