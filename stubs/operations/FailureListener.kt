// An operation's failure listener (library of unknown origin)
package operations

fun interface FailureListener {
    fun onFailure(step: Operation.Step, throwable: Throwable)
}
