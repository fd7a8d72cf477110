// Guava DirectExecutor: runs each task at once on the calling thread
package I5

import java.util.concurrent.Executor

enum class d_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
