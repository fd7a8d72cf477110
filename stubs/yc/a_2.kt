// Timber's debug log, under its obfuscated name
package yc

object a_2 {
    @JvmStatic
    fun a(message: String) {
        // This stub always writes to Logcat under one fixed tag, while Timber hands a message only
        // to the trees planted in it and drops it when none is planted.
        android.util.Log.d("Timber", message)
    }
}
