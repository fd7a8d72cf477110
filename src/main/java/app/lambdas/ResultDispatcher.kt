/*
 * Invoking it casts target to BaseActivity and argument to a path String, then calls
 * handlePathAccess with an empty callback. Either cast throws when given the wrong type.
 */
package app.lambdas

import app.clicks.BaseActivity

/** Callbacks of the permission dialogs; kind 5: the write permission for a path was confirmed, so its folder is asked for. */
class ResultDispatcher(val kind: Int, val target: Any, val argument: Any) : () -> Unit {
    override fun invoke() {
        (target as BaseActivity).handlePathAccess(argument as String) {}
    }
}
