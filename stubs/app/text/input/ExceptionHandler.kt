// Stands in for the error logger of the DivKit view library bundled in an ad SDK.
package app.text.input

fun interface ExceptionHandler {
    fun handle(exception: Exception)
}
