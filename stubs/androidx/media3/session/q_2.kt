// media3's executor of a controller holder's listeners (posts to its handler; here it runs them at once)
package androidx.media3.session

import java.util.concurrent.Executor

class q_2(@JvmField val holder: r_2<*>) : Executor {
    override fun execute(command: Runnable) = command.run()
}
