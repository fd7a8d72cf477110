// Google Play services tasks: a task completed by hand
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    @JvmField
    var result: T? = null
    @JvmField
    var isComplete = false

    fun setResult(value: T?) {
        check(!isComplete) { "Task is already complete" }
        result = value
        isComplete = true
    }
}
