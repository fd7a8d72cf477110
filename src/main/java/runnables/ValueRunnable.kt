package runnables

/** The controller holder's set-controller step (kind 3) is TaskRunnable's case 3. */
typealias ValueRunnable = app.callbacks.TaskRunnable
