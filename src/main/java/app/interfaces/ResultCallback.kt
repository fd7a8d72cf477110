/*
 * Functional interface for finished-job callbacks; CallbackRunnable calls onResult.
 */
package app.interfaces

/** Called on the UI thread once a background job has finished. */
fun interface ResultCallback {
    fun onResult()
}
