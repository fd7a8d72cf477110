// A bundled library's back-press receiver (the merged class only forwards to it)
package navigation

interface BackDispatcher {
    fun onBackPressed()
}
