/*
 * Runnable that calls the callback's onResult when run, on whatever thread runs it.
 */
package app.extensions

import app.interfaces.ResultCallback

/** Hands the finished job's result to [callback] where the runnable is run. */
class CallbackRunnable(private val callback: ResultCallback, private val kind: Int) : Runnable {
    override fun run() = callback.onResult()
}
