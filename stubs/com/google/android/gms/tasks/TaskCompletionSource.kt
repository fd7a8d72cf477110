// Google Play services tasks: a task completed by hand
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    @JvmField
    var result: T? = null
    @JvmField
    var isComplete = false

    @JvmField
    var exception: Exception? = null

    fun setResult(value: T?) {
        check(!isComplete) { "Task is already complete" }
        result = value
        isComplete = true
    }

    fun setException(error: Exception) {
        check(!isComplete) { "Task is already complete" }
        exception = error
        isComplete = true
    }

    /** setResult, unless the task is complete already */
    fun trySetResult(value: T?): Boolean {
        if (isComplete) return false
        setResult(value)
        return true
    }
}
