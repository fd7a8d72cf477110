// DivKit's ParsingErrorLogger: onError logs (DEFAULT writes to the log); reportError of a template error does the same
package logging

interface ErrorLogger {
    fun onError(e: Exception)

    fun reportError(e: Exception) = onError(e)

    companion object {
        @JvmField
        val DEFAULT = object : ErrorLogger {
            override fun onError(e: Exception) {
                android.util.Log.e("Div", "Parsing error", e)
            }
        }
    }
}
