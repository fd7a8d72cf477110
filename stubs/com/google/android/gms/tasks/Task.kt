// Play services tasks: a task's outcome
package com.google.android.gms.tasks

abstract class Task<T> {
    abstract val isComplete: Boolean
}
