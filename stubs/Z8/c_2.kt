// Crashlytics' analytics event logger (g_2) under an obfuscated name
package Z8

class c_2 {
    fun interface g_2 {
        fun e(params: android.os.Bundle?)
    }
}
