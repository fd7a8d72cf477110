// A text result handler (library of unknown origin): deliver hands the text on
package handlers

class TextHandler(private val receiver: (String?) -> Unit) {
    companion object {
        @JvmStatic
        fun deliver(handler: TextHandler, text: String?) = handler.receiver(text)
    }
}
